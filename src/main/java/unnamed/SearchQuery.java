package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchQuery extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchQuery DEFAULT_INSTANCE = new SearchQuery();
    private static volatile Parser PARSER;
    public int version;
    public int limit;
    public ByteString query;

    static {
        registerDefaultInstance(SearchQuery.class, DEFAULT_INSTANCE);
    }

    private SearchQuery() {
        super();
        this.query = ByteString.EMPTY;
    }

    // Runtime operations, numbered from 1: init flag, info, instance, builder, default, parser.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object seed) {
        Object result;
        switch(methodToInvoke - 1) {
            case 0: {
                result = (byte)1;
                break;
            }
            case 1: {
                result = null;
                break;
            }
            case 2: {
                Object[] objToInt = {"", "", HandshakeType.internalGetVerifier(), ""};
                result = newMessageInfo(SearchQuery.DEFAULT_INSTANCE, "", objToInt);
                break;
            }
            case 3: {
                result = new SearchQuery();
                break;
            }
            case 4: {
                result = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                result = SearchQuery.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = SearchQuery.PARSER;
                if(result == null) {
                    synchronized(SearchQuery.class) {
                        result = SearchQuery.PARSER;
                        if(result == null) {
                            result = SearchQuery.PARSER = new DefaultInstanceBasedParser(SearchQuery.DEFAULT_INSTANCE);
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
