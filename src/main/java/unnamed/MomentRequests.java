/*
 * Collects app-level helpers: looking up the ComponentInterface from a Context or Fragment, a
 * LogSink that drops verbose, debug and info logs, a once-shown low-storage dialog, and builders
 * for ItemList4 request protos. buildMomentRequest splits each segment's delta-coded sample table
 * into steps through buildTrack and buildTrackSamples, where readSampleTable decodes the table
 * into MediaSample entries and writeSampleTable re-encodes each step's share of it.
 * buildImageRequest wraps one JPEG file as a single-step sequence.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Preconditions;

public class MomentRequests implements LogSink {
    /**
     * Shared by all callers of showLowStorageDialog: once true, further calls show nothing until
     * resetLowStorageDialogShown clears it.
     */
    public static boolean lowStorageDialogShown = false;

    /**
     * Gets the top level component for the application.
     */
    public static ComponentInterface getComponent(Fragment fragment) {
        // Only a ClassCastException, from an application context that does not implement
        // ApplicationComponentHost, is turned into the RuntimeException below; the fragment must
        // have an activity.
        try {
            return ((ApplicationComponentHost) fragment.getActivity()
                    .getApplicationContext()).getComponent();
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "ApplicationContext must implement"
                            + " ApplicationComponentHost!",
                    e);
        }
    }

    public static ComponentInterface getComponent(Context context) {
        try {
            return ((ApplicationComponentHost) context.getApplicationContext())
                    .getComponent();
        } catch (ClassCastException e) {
            throw new RuntimeException(
                    "ApplicationContext must implement"
                            + " ApplicationComponentHost!",
                    e);
        }
    }


    @Override
    public void log(int level, String tag, Throwable exception, String message) {
        // VERBOSE, DEBUG and INFO are dropped, WARN goes to Log.w, and every other level,
        // including ERROR, ASSERT and unknown values, goes to Log.e; the throwable is passed only
        // when non-null.
        switch (level) {
            case Log.VERBOSE:
            case Log.DEBUG:
            case Log.INFO:
                break;
            case Log.WARN:
                if (exception != null) {
                    Log.w(tag, message, exception);
                } else {
                    Log.w(tag, message);
                }
                break;
            default:
                if (exception != null) {
                    Log.e(tag, message, exception);
                } else {
                    Log.e(tag, message);
                }
                break;
        }
    }

    public static void showLowStorageDialog(final Context context) {
        if (lowStorageDialogShown) {
            return;
        }

        L.i("links.app.lowstorage", "Showing dialog");

        // getButton returns the positive button only after show(), so the content description is
        // set at the end of the chain; a null positive listener still dismisses the dialog on
        // click.
        new AlertDialog.Builder(context, R.style.LinksAlertDialogTheme)
                .setTitle(R.string.dialog_title_low_space)
                .setMessage(R.string.dialog_body_low_space)
                .setPositiveButton(R.string.dialog_cancel_button_label, null /* do nothing */)
                .setNegativeButton(R.string.dialog_settings_button_label,
                        new ContextClickListener(context))
                .setOnDismissListener(DismissDialogListener3.instance)
                .setCancelable(false /* cancelable */)
                .show()
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setContentDescription(
                        context.getString(R.string.dialog_cancel_button_label));

        // The flag is set only after show() returns, so a throwing builder leaves the dialog
        // eligible to be shown again.
        lowStorageDialogShown = true;
    }

    public static void resetLowStorageDialogShown() {
        lowStorageDialogShown = false;
    }

    public static void openStorageSettings(Context context) {
        context.startActivity(new Intent("android.settings.INTERNAL_STORAGE_SETTINGS"));
    }

    /**
     * Starts a Frame builder from frame, then adds one track per segment, built by buildTrack with
     * the segment's index as byte offset and its startFrame as first frame number; segments
     * without details use Details.DEFAULT_INSTANCE.
     */
    public static ItemList4 buildMomentRequest(MomentId momentId, Frame frame, Segments segments) {
        ProtoBuilder frameBuilder = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
        frameBuilder.a(frame);

        int numTracks = segments.segments.size();
        for (int i = 0; i < numTracks; i++) {
            Segment segment = (Segment) segments.segments.get(i);
            Details details = segment.details != null ? segment.details
                    : Details.DEFAULT_INSTANCE;

            // The cell suffix is a request URI identifying the moment.
            UrlBuilder uri = new UrlBuilder();
            uri.scheme = "momentsource";
            uri.authority = "request";
            // Every segment of one moment gets the same cellSuffix, since it depends only on
            // momentId.
            String cellSuffix = uri
                    .appendQuery("type", "content")
                    .appendQuery("identifier", momentId.toUrlString())
                    .build()
                    .toString();

            Sequence track = buildTrack(cellSuffix, details,
                    segment.index, segment.startFrame);
            frameBuilder.a(track);

            // A 1332x1000 track also gets a 2664x2000 sequence.
            if (track.sequenceId == 0x534 && track.width == 0x3E8) {
                ProtoBuilder track1Builder = (ProtoBuilder) Sequence.DEFAULT_INSTANCE.newBuilderForType();
                track1Builder.K(0xA68);
                track1Builder.L(0x7D0);
                ProtoBuilder streamingTrace1Builder = (ProtoBuilder) Envelope3.DEFAULT_INSTANCE.newBuilderForType();
                ProtoBuilder streamingDimsBuilder = (ProtoBuilder) Dimensions3.DEFAULT_INSTANCE.newBuilderForType();
                streamingDimsBuilder.X(0x3E8);
                streamingDimsBuilder.Y(0x7D0);
                streamingTrace1Builder.ad(streamingDimsBuilder);
                track1Builder.V(streamingTrace1Builder);
                frameBuilder.ac(track1Builder);
            }
        }

        // The result nests as ItemList4 holding ItemList5 holding Envelope2 holding the frame
        // builder; g() builds the outermost message.
        ProtoBuilder envelope2 = (ProtoBuilder) Envelope2.DEFAULT_INSTANCE.newBuilderForType();
        envelope2.aa(frameBuilder);
        envelope2.a(frameBuilder.D());

        ProtoBuilder itemList5 = (ProtoBuilder) ItemList5.DEFAULT_INSTANCE.newBuilderForType();
        itemList5.ae(envelope2);

        ProtoBuilder itemList4 = (ProtoBuilder) ItemList4.DEFAULT_INSTANCE.newBuilderForType();
        itemList4.T(itemList5);
        return (ItemList4) itemList4.g();
    }


    /**
     * Produces the same ItemList4 nesting as buildMomentRequest, but with one JPEG sequence
     * holding one step: the absolute file path, P(1) and O(frameNum), sized from the session's
     * width and height; no envelope2.a(...) call is made here.
     */
    public static ItemList4 buildImageRequest(
            Frame frame, Session session, int frameNum, File imagePath) {
        ProtoBuilder frameBuilder = (ProtoBuilder) Frame.DEFAULT_INSTANCE.newBuilderForType();
        frameBuilder.a(frame);

        // The destination file.
        File dstFile = imagePath;
        String cellSuffix = dstFile.getAbsolutePath();
        ProtoBuilder stepBuilder = (ProtoBuilder) Step.DEFAULT_INSTANCE.newBuilderForType();
        stepBuilder.A(cellSuffix);
        stepBuilder.P(1);
        stepBuilder.O(frameNum);

        // The Sequence in this case holds a single JPEG frame.
        ProtoBuilder sequenceBuilder = (ProtoBuilder) Sequence.DEFAULT_INSTANCE.newBuilderForType();
        sequenceBuilder.U(stepBuilder);
        sequenceBuilder.a(CodecType.JPEG);
        sequenceBuilder.K(session.width);
        sequenceBuilder.L(session.height);

        frameBuilder.ac(sequenceBuilder);

        // Wrap with an Envelope
        ProtoBuilder envelope2 = (ProtoBuilder) Envelope2.DEFAULT_INSTANCE.newBuilderForType();
        envelope2.aa(frameBuilder);

        ProtoBuilder itemList5 = (ProtoBuilder) ItemList5.DEFAULT_INSTANCE.newBuilderForType();
        itemList5.ae(envelope2);

        ProtoBuilder itemList4 = (ProtoBuilder) ItemList4.DEFAULT_INSTANCE.newBuilderForType();
        itemList4.T(itemList5);
        return (ItemList4) itemList4.g();
    }

    public static Sequence buildTrack(
            String cellSuffix, Details details, int offset, int startFrame) {
        PictureType pictureType = PictureType.forNumber(details.pictureType);
        // Only a JPEG picture type gets a nonzero segmentSize, 0x100000 (1,048,576); an unknown
        // number, for which forNumber returns null, counts as UNSPECIFIED and gets 0.
        int segmentSize = ((pictureType == null ? PictureType.UNSPECIFIED : pictureType)
                == PictureType.JPEG) ? 0x100000 : 0;
        return buildTrackSamples(cellSuffix, details, segmentSize, offset, startFrame);
    }

    /**
     * Decodes the sample table of details, groups consecutive samples into steps appended to the
     * track in order, and gives each step its own re-encoded table; offset shifts every byte
     * position and startFrame every frame number, and an odd extras count fails the precondition.
     */
    public static Sequence buildTrackSamples(
            String cellSuffix, Details details,
            int segmentSize, int offset, int startFrame) {
        Preconditions.checkArgument(details.extras.size() % 2 == 0);

        ProtoBuilder track = (ProtoBuilder) Sequence.DEFAULT_INSTANCE.newBuilderForType();
        track.K(details.width - details.bitrate);
        track.L(details.height - details.frameCount);

        // Map the picture type to a codec by its enum position.
        PictureType pictureType = PictureType.forNumber(details.pictureType);
        // The codec is chosen by the enum's ordinal, not its number: ordinals 1, 2 and 3 map to
        // MPEG1, H264 and JPEG, anything else to UNDEFINED.
        switch ((pictureType == null ? PictureType.UNSPECIFIED : pictureType).ordinal()) {
            case 1:
                track.a(CodecType.MPEG1);
                break;
            case 2:
                track.a(CodecType.H264);
                break;
            case 3:
                track.a(CodecType.JPEG);
                break;
            default:
                track.a(CodecType.UNDEFINED);
                break;
        }

        List<MediaSample> samples = readSampleTable(details);

        // Copy of the details with its sample table cleared; each step gets
        // its own sample table.
        ProtoBuilder containerDetails = (ProtoBuilder) Details.DEFAULT_INSTANCE.newBuilderForType();
        containerDetails.mergeFrom(details);
        containerDetails.w();

        ProtoBuilder step = null;
        List<MediaSample> stepSamples = new ArrayList<>();
        for (int i = 0; i < samples.size(); i++) {
            MediaSample sample = samples.get(i);
            // A new step starts only at a key sample, and only once step.u() - step.t() + 1 has
            // reached segmentSize. With segmentSize 0 (non-JPEG), each later key sample closes the
            // step whenever that difference is not negative; with 0x100000, key samples reached
            // before the limit stay in the current step.
            if (step != null && sample.isKey() &&
                    (step.u() - step.t()) + 1 >= segmentSize) {
                writeSampleTable(stepSamples, containerDetails);
                step.W(containerDetails);
                track.U(step);
                step = null;
                stepSamples.clear();
            }

            if (step == null) {
                step = (ProtoBuilder) Step.DEFAULT_INSTANCE.newBuilderForType();
                step.A(cellSuffix);
                // At creation M and O take the first sample's byte offset plus offset and its
                // index plus startFrame; P and N below are refreshed on every sample so they
                // follow the step's last sample.
                step.M((int) sample.byteOffset() + offset);
                step.O(i + startFrame);
            }

            step.P(i - step.v() + startFrame + 1);
            step.N(
                    (int) (sample.byteOffset() + sample.byteLength() - 1L
                            + offset));
            // Stored sample offsets are relative to step.t() and shifted by offset; lengths and
            // key flags are copied unchanged.
            stepSamples.add(
                    MediaSample.create(
                            sample.isKey(),
                            sample.byteOffset() - step.t() + offset,
                            sample.byteLength()));
        }

        // Flushes the last open step; with no samples, step stays null and the track gets no
        // steps.
        if (step != null) {
            writeSampleTable(stepSamples, containerDetails);
            step.W(containerDetails);
            track.U(step);
        }

        return (Sequence) track.g();
    }

    /**
     * Clears the table of details, then writes two longs per sample: the change in gap since the
     * previous sample's end, shifted left three bits with bit 0 set for non-key samples, and the
     * change in length. Example: key (0,100), non-key (100,50), key (160,50) write 0,100, 1,-50,
     * 80,0.
     */
    public static void writeSampleTable(List<MediaSample> samples, ProtoBuilder details) {
        details.w();
        long termPrevious = 0;
        long lengthPrevious = 0;
        long positionPrevious = 0;
        for (MediaSample sample : samples) {
            final long term = sample.byteOffset() - positionPrevious;
            final long length = sample.byteLength() - lengthPrevious;
            lengthPrevious = sample.byteLength();
            final long key = sample.isKey() ? 0 : 1;
            details.E((term - termPrevious) << 3 | key);
            details.E(length);
            positionPrevious = sample.byteOffset() + sample.byteLength();
            termPrevious = term;
        }
    }

    /**
     * Reverses writeSampleTable: gaps and lengths are summed back from their deltas, and each
     * sample starts at the previous sample's end plus its gap. Reading 0,100, 1,-50, 80,0 gives
     * key (0,100), non-key (100,50), key (160,50).
     */
    public static List<MediaSample> readSampleTable(Details details) {
        Preconditions.checkArgument(details.extras.size() % 2 == 0);
        List<MediaSample> samples = new ArrayList<>();
        long termPrevious = 0;
        long lengthPrevious = 0;
        long accumulatedTerm = 0;
        for (int i = 0; i < details.extras.size() / 2; i++) {
            long term = details.extras.getLong(i << 1);
            long length = details.extras.getLong((i << 1) + 1);
            // Only the low two bits decide the key flag, and only 0 means key; the shift below
            // drops all three low bits.
            byte key = (byte) (term & 0x03);
            term >>= 3;
            term += termPrevious;
            accumulatedTerm += term;
            termPrevious = term;
            lengthPrevious += length;

            // accumulatedTerm can be negative if there's an overflow. length
            // and term < 0 also indicate potential decoding errors.
            if (accumulatedTerm < 0 || lengthPrevious < 0 || termPrevious < 0) {
                L.e("links.moment.chunker", "Invalid delta-coded sample table");
                throw new IllegalArgumentException(
                        "Invalid delta-coded sample table");
            }
            samples.add(MediaSample.create(key == 0, accumulatedTerm, lengthPrevious));
            accumulatedTerm += lengthPrevious;
        }
        return samples;
    }
}
