// Thin base of the app's protobuf-lite messages: the runtime's GeneratedMessageLite, its dynamicMethod routed to the int-coded one.
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.FieldType;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class GeneratedMessageLite extends com.google.protobuf.GeneratedMessageLite<GeneratedMessageLite, ProtoBuilder> {

    // method is MethodToInvoke.ordinal() + 1 (1 GET_MEMOIZED_IS_INITIALIZED ... 7 GET_PARSER)
    protected abstract Object dynamicMethod(int method, Object arg0);

    // Serialized size cached by the camera link's request/response statistics; -1 until computed.
    public int memoizedSize = -1;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1, arg0);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, InputStream input) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    /**
     * The decompiled messages lost their message info (empty info, field names blanked); it is rebuilt here from the
     * fields each message declares: numbered 1.. in declaration order, typed by their Java types, element classes of
     * repeated messages (and default entries of maps) taken from the entries left in objects. App and camera share these classes, so both
     * sides encode alike. A message whose info survived keeps it.
     */
    protected static Object newMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        if (!info.isEmpty()) {
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
        }
        List<Field> fields = new ArrayList<>();
        for (Field field : defaultInstance.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() != byte.class) {
                fields.add(field);
            }
        }
        // Element classes of repeated message fields: align the objects' class entries from the end, a class following
        // the (blanked) name of its list field.
        List<Object> elements = new ArrayList<>();
        int at = objects == null ? -1 : objects.length - 1;
        for (int i = fields.size() - 1; i >= 0; i--) {
            Field field = fields.get(i);
            if (field.getType() == Object.class) {
                throw new IllegalStateException("Message info of a oneof is not derivable: " + defaultInstance.getClass());
            }
            Object element = null;
            if (at >= 0 && (objects[at] instanceof Class || objects[at] instanceof MapEntryLite)) {
                element = objects[at--];
            }
            if (Internal.ProtobufList.class.isAssignableFrom(field.getType()) && element == null) {
                element = String.class;
            }
            elements.add(0, element);
            at--;
        }
        // Where enum verifiers in objects break that alignment, the message classes no list field took go, in order, to
        // the list fields left without one, when their numbers agree.
        List<Object> unused = new ArrayList<>();
        for (int i = 0; objects != null && i < objects.length; i++) {
            if (objects[i] instanceof Class && !elements.contains(objects[i])) {
                unused.add(objects[i]);
            }
        }
        List<Integer> untyped = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++) {
            if (Internal.ProtobufList.class.isAssignableFrom(fields.get(i).getType()) && elements.get(i) == String.class) {
                untyped.add(i);
            }
        }
        if (!unused.isEmpty() && unused.size() == untyped.size()) {
            for (int i = 0; i < untyped.size(); i++) {
                elements.set(untyped.get(i), unused.get(i));
            }
        }
        // A map whose default entry stands elsewhere in objects takes the next one there.
        int entry = 0;
        for (int i = 0; i < fields.size(); i++) {
            if (MapFieldLite.class.isAssignableFrom(fields.get(i).getType()) && !(elements.get(i) instanceof MapEntryLite)) {
                while (!(objects[entry] instanceof MapEntryLite)) {
                    entry++;
                }
                elements.set(i, objects[entry++]);
            }
        }
        StringBuilder fieldInfo = new StringBuilder();
        List<Object> names = new ArrayList<>();
        int repeated = 0;
        int maps = 0;
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            FieldType type = fieldType(field.getType(), elements.get(i));
            if (type.isList()) {
                repeated++;
            } else if (type == FieldType.MAP) {
                maps++;
            }
            fieldInfo.append((char) (i + 1)).append((char) type.id());
            names.add(field.getName());
            if (type == FieldType.MESSAGE_LIST || type == FieldType.MAP) {
                names.add(elements.get(i));
            }
        }
        int n = fields.size();
        String header = n == 0 ? "\u0000\u0000"
            : new String(new char[] {0, (char) n, 0, 0, 1, (char) n, (char) n, (char) maps, (char) repeated, 0});
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(defaultInstance, header + fieldInfo, names.toArray());
    }

    private static FieldType fieldType(Class<?> type, Object element) {
        if (type == int.class) return FieldType.INT32;
        if (type == long.class) return FieldType.INT64;
        if (type == float.class) return FieldType.FLOAT;
        if (type == double.class) return FieldType.DOUBLE;
        if (type == boolean.class) return FieldType.BOOL;
        if (type == String.class) return FieldType.STRING;
        if (type == ByteString.class) return FieldType.BYTES;
        if (MessageLite.class.isAssignableFrom(type)) return FieldType.MESSAGE;
        if (Internal.IntList.class.isAssignableFrom(type)) return FieldType.INT32_LIST_PACKED;
        if (Internal.LongList.class.isAssignableFrom(type)) return FieldType.INT64_LIST_PACKED;
        if (Internal.FloatList.class.isAssignableFrom(type)) return FieldType.FLOAT_LIST_PACKED;
        if (Internal.DoubleList.class.isAssignableFrom(type)) return FieldType.DOUBLE_LIST_PACKED;
        if (Internal.BooleanList.class.isAssignableFrom(type)) return FieldType.BOOL_LIST_PACKED;
        if (MapFieldLite.class.isAssignableFrom(type)) return FieldType.MAP;
        if (Internal.ProtobufList.class.isAssignableFrom(type)) {
            return element == String.class ? FieldType.STRING_LIST : FieldType.MESSAGE_LIST;
        }
        throw new IllegalStateException("No protobuf type for field of " + type);
    }
}
