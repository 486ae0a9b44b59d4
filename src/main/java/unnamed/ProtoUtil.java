/*
 * Static helpers for float range mapping, for storing protobuf-lite messages as NO_WRAP Base64
 * text in SharedPreferences or strings, for reading and writing them as files, and for building
 * analytics report envelopes from capture records. Report building runs top-down:
 * buildCaptureRequests calls buildMomentRequests for each entry, which emits one LENS_CAPTURE
 * envelope from buildLensCaptureRequest and one LENS_CURATED_MOMENT envelope per color adjustment
 * from buildCuratedMomentRequest. Both builders share buildFrameInfo for runtime stats and use
 * MomentId for hashes. Sub-message fields read from a record are null-checked and replaced by
 * DEFAULT_INSTANCE. The class holds no state.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProtoUtil {
    /**
     * Maps value linearly onto the target range without clamping. Example: 5 in [0,10] onto
     * [100,200] gives 150. Equal source bounds make a step: below them targetMin, else targetMax.
     */
    public static float mapLinear(float value, float sourceMin, float sourceMax, float targetMin, float targetMax) {
        // Returning early avoids a division by zero; for example, with bounds [4,4], 3 gives
        // targetMin while 4 or 5 gives targetMax.
        if (sourceMax == sourceMin) {
            return value < sourceMin ? targetMin : targetMax;
        }
        // Outside the source range the result extrapolates: 15 in [0,10] onto [100,200] gives 250.
        // Reversed ranges also work, since each span keeps its sign.
        return (value - sourceMin) / (sourceMax - sourceMin) * (targetMax - targetMin) + targetMin;
    }
    
    /**
     * Like mapLinear, but keeps the result inside the target range whichever bound is larger; 15
     * in [0,10] onto [100,200] gives 250, which is clamped to 200.
     */
    public static float mapClamped(float value, float sourceMin, float sourceMax,
            float targetMin, float targetMax) {
        float result = ProtoUtil.mapLinear(value, sourceMin, sourceMax, targetMin, targetMax);
        // A reversed target range needs the bounds swapped: onto [200,100], 15 maps to 50 and is
        // clamped up to 100.
        if (targetMin < targetMax) {
            return Math.max(targetMin, Math.min(targetMax, result));
        } else {
            return Math.max(targetMax, Math.min(targetMin, result));
        }
    }

    /**
     * Delegates with an empty extension registry.
     */
    public static GeneratedMessageLite readProtoPref(SharedPreferences prefs, String prefKey, GeneratedMessageLite defaultInstance) {
        return readProtoPref(prefs, prefKey, defaultInstance, 0, ExtensionRegistryLite.getEmptyRegistry());
    }

    public static GeneratedMessageLite readProtoPref(SharedPreferences prefs, String prefKey, GeneratedMessageLite defaultInstance, int flags, ExtensionRegistryLite extensionRegistry) {
        // An absent key returns defaultInstance without decoding. Flag 2 is Base64.NO_WRAP, the
        // form writeProtoPref stores.
        if(prefs.contains(prefKey)) {
            String base64string = prefs.getString(prefKey, "");
            byte[] data = Base64.decode(base64string, 2);
            try {
                // The bytes merge over a builder of defaultInstance, so fields missing from the
                // stored bytes keep the default's values. Only a protobuf parse error falls back
                // to the default; an IllegalArgumentException from Base64.decode is not caught
                // here.
                return defaultInstance.toBuilder().mergeFrom(data, extensionRegistry).build();
            }catch(InvalidProtocolBufferException ex) { /*if it fails, return the default instance*/ }
        }
        return defaultInstance;
    }

    public static void writeProtoPref(SharedPreferences prefs, String prefKey, GeneratedMessageLite value) {
        ProtoUtil.writeProtoPref(prefs, prefKey, value, 0);
    }

    public static void writeProtoPref(SharedPreferences prefs, String prefKey, GeneratedMessageLite value, int flags) {
        byte[] data = value.toByteArray();
        // NO_WRAP keeps the text on one line; apply() updates the in-memory preferences at once
        // and writes to disk in the background.
        String base64string = Base64.encodeToString(data, 2);
        prefs.edit().putString(prefKey, base64string).apply();
    }

    public static GeneratedMessageLite decodeProto(String base64data, Parser parser) throws InvalidProtocolBufferException {
        return ProtoUtil.decodeProto(base64data, parser, 0);
    }

    public static GeneratedMessageLite decodeProto(String base64data, Parser parser, int flags) throws InvalidProtocolBufferException {
        // ORing in 2 (NO_WRAP) lets callers add flags but never drop that one; a parse failure is
        // thrown to the caller instead of falling back to a default.
        byte[] data = Base64.decode(base64data, flags | 2);
        return (GeneratedMessageLite) parser.parseFrom(data);
    }

    public static String encodeProto(GeneratedMessageLite proto) {
        return ProtoUtil.encodeProto(proto, 0);
    }

    public static String encodeProto(GeneratedMessageLite proto, int flags) {
        byte[] data = proto.toByteArray();
        // Uses the same NO_WRAP rule as decodeProto, so this output decodes there with the same
        // flags.
        return Base64.encodeToString(data, flags | 2);
    }

    public static GeneratedMessageLite readProtoFile(File file, Parser parser) throws IOException {
        FileInputStream stream = null;
        // Existence and readability are checked first, so these cases fail with a specific
        // IOException message instead of the FileNotFoundException that opening would raise.
        if(!file.exists()) {
            // Capacity 20 matches the length of the prefix text, as 17 does below.
            throw new IOException((new StringBuilder(20 + String.valueOf(file).length()))
                    .append("File doesn't exist: ").append(file).toString());
        }
        if(!file.canRead()) {
            throw new IOException((new StringBuilder(17 + String.valueOf(file).length()))
                    .append("File unreadable: ").append(file).toString());
        }
        try {
            stream = new FileInputStream(file);
            // Parse errors arrive as IOException, since InvalidProtocolBufferException extends it;
            // they are logged and rethrown.
            return (GeneratedMessageLite) parser.parseFrom(stream);
        }catch(IOException ex) {
            L.e("links.common.msglite", ex, "Failed to read proto file: %s", file);
            throw ex;
        }finally {
            // Closing runs in finally whenever the stream was opened; a close failure is only
            // logged, so it never replaces the parsed result or the original exception.
            if(stream != null) {
                try {
                    stream.close();
                }catch(IOException ex) {
                    L.e("links.common.msglite", ex, "Failed to close file: %s", file);
                }
            }
        }
    }

    public static File writeProtoFile(File file, GeneratedMessageLite value) throws IOException {
        FileOutputStream stream = null;
        try {
            // Opening creates or truncates the file, so a failure after this point leaves the file
            // empty or partly written.
            stream = new FileOutputStream(file);
            value.writeTo(stream);
            // Returns the same File it was given; the finally block still closes the stream first.
            return file;
        }catch(IOException ex) {
            L.e("links.common.msglite", ex, "Failed to write proto to file: %s", file);
            throw ex;
        }finally {
            if(stream != null) {
                try {
                    stream.close();
                }catch(IOException ex) {
                    L.e("links.common.msglite", ex, "Failed to close output stream");
                }
            }
        }
    }

    public static String clipsDirectoryName() {
        return "Clips";
    }

    /**
     * True only when the current thread's looper is the main looper; a thread with no looper gets
     * null and so false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static List buildCaptureRequests(EntryList entryList, long sessionId) {
        // Entries are expanded in order; for example, two entries with 0 and 3 color adjustments
        // give 1 + 4 = 5 envelopes.
        ArrayList<ReportEnvelope> result = new ArrayList<ReportEnvelope> ();
        Iterator iterator = entryList.entries.iterator();
        while(iterator.hasNext()) {
            result.addAll(ProtoUtil.buildMomentRequests((CaptureRecord) iterator.next(), sessionId));
        }
        return result;
    }

    public static List buildMomentRequests(CaptureRecord entry, long sessionId) {
        ArrayList<ReportEnvelope> result = new ArrayList<ReportEnvelope> ();
        
        // The LENS_CAPTURE envelope is always first; the device model comes from metadata, or from
        // the default BurstStats when metadata is unset.
        result.add((ReportEnvelope)(GeneratedMessageLite) ((ProtoBuilder)
        ReportEnvelope.DEFAULT_INSTANCE.newBuilderForType())
        .setSessionReport(ProtoUtil.buildLensCaptureRequest(entry, sessionId)).setEvent(AnalyticsEvent.LENS_CAPTURE)
        .setDeviceModel((entry.metadata == null ? BurstStats.DEFAULT_INSTANCE : entry.metadata).deviceModel).build());
        
        // A missing adjustment set falls back to the default instance, so the loop never
        // dereferences null.
        AdjustmentSet adjustmentSet = entry.tint == null ? AdjustmentSet.DEFAULT_INSTANCE : entry.tint;
        
        for(ColorAdjustments adjustment: (Iterable<ColorAdjustments>) adjustmentSet.adjustments) {
        	
        	
            // Adds one LENS_CURATED_MOMENT envelope per adjustment, in list order, each tagged
            // with the same device model.
            result.add(((ReportEnvelope)(GeneratedMessageLite) ((ProtoBuilder) ReportEnvelope.DEFAULT_INSTANCE
            		.newBuilderForType()).setSessionReport(ProtoUtil.buildCuratedMomentRequest(entry, adjustment, sessionId))
            		.setEvent(AnalyticsEvent.LENS_CURATED_MOMENT).setDeviceModel((entry.metadata == null ? BurstStats.DEFAULT_INSTANCE : entry.metadata)
            		.deviceModel).build()));
        }
        return result;
    }

    public static SessionReport buildCuratedMomentRequest(CaptureRecord entry, ColorAdjustments colorAdjustments, long sessionId) {
        // The adjustment's curveType is the third MomentId part here, while the capture itself
        // uses 0 in buildCaptureRecord.
        MomentId momentId = MomentId.create(sessionId, entry.timestamp, colorAdjustments.curveType);
        ProtoBuilder sessionReportBuilder = (ProtoBuilder) SessionReport.DEFAULT_INSTANCE.newBuilderForType();
        ProtoBuilder info = ((ProtoBuilder) MomentInfo.DEFAULT_INSTANCE.newBuilderForType()).setMomentHash(momentId.getHash()).setMomentType(momentId.getType());
        

    	// forNumber yields null for a number with no RetentionPolicy constant, and that case is
    	// treated as NONE before tier mapping.
    	RetentionPolicy pol = RetentionPolicy.forNumber(colorAdjustments.whiteBalanceMode);
        ProtoBuilder momentInfo = (ProtoBuilder) info.setMomentTier(ProtoUtil.toMomentTier(pol == null ? RetentionPolicy.NONE : pol))
        		.setMomentRuntimeStats(ProtoUtil.buildFrameInfo(entry.metadata == null ? BurstStats.DEFAULT_INSTANCE : entry.metadata));
        
        
        
        // The summary copies the adjustment-set name and every color adjustment value, field for
        // field.
        return (SessionReport) (GeneratedMessageLite) ((ProtoBuilder) sessionReportBuilder.setMomentInfo(momentInfo)
            .setSessionSummary(((ProtoBuilder) SessionSummary.DEFAULT_INSTANCE.newBuilderForType())
              .setAdjustmentSetName((entry.tint == null ? AdjustmentSet.DEFAULT_INSTANCE : entry.tint).name)
              .setExposure(colorAdjustments.exposure)
              .setTint(colorAdjustments.tint)
              .setHighlights(colorAdjustments.highlights)
              .setShadows(colorAdjustments.shadows)
              .setWhites(colorAdjustments.whites)
              .setBlacks(colorAdjustments.blacks)
              .setSharpness(colorAdjustments.sharpness)
              .setTemperature(colorAdjustments.temperature)
              .setSaturation(colorAdjustments.saturation)
              .setContrast(colorAdjustments.contrast)
              .setHue(colorAdjustments.hue)
              .setDehaze(colorAdjustments.dehaze)
              .setBrightness(colorAdjustments.brightness)
              .setBlueGain(colorAdjustments.blueGain)
              .setRedGain(colorAdjustments.redGain)
              .setGrain(colorAdjustments.grain)
              .setVibrance(colorAdjustments.vibrance)
              .setClarity(colorAdjustments.clarity)
              .setNoiseReduction(colorAdjustments.noiseReduction)
              .setVignette(colorAdjustments.vignette))).build();
    }

    public static MomentTier toMomentTier(RetentionPolicy retentionPolicy) {
        // Switches on declaration order, not the proto number: ordinal 1 gives ALL, 2 gives BEST
        // and anything else gives UNKNOWN. Reordering the RetentionPolicy constants changes this
        // mapping.
        switch(retentionPolicy.ordinal()) {
            case 1: {
                return MomentTier.MOMENT_TIER_ALL;
            }
            case 2: {
                return MomentTier.MOMENT_TIER_BEST;
            }
            default: {
                return MomentTier.UNKNOWN;
            }
        }
    }

    public static SessionReport buildLensCaptureRequest(CaptureRecord entry, long sessionId) {
        // Start and end micros come from the settings' start range; missing settings or a missing
        // range fall back to default instances.
        TimeRangePair settings = entry.settings == null ? TimeRangePair.DEFAULT_INSTANCE : entry.settings;
        Interval startRange = settings.startRange == null ? Interval.DEFAULT_INSTANCE : settings.startRange;
        return (SessionReport) (GeneratedMessageLite) ((ProtoBuilder) SessionReport.DEFAULT_INSTANCE
        .newBuilderForType())
        .setRuntimeStats(ProtoUtil.buildFrameInfo(entry.metadata == null ? BurstStats.DEFAULT_INSTANCE : entry.metadata))
        .setStartMicros(startRange.startMicros)
        .setEndMicros(startRange.endMicros)
        .setFrameStats(ProtoUtil.buildCaptureRecord(entry, sessionId)).build();
    }

    public static RuntimeStats buildFrameInfo(BurstStats burstStats) {
        // Copies the burst timing, counter, byte and session fields one to one into RuntimeStats.
        return (RuntimeStats) (GeneratedMessageLite) ((ProtoBuilder) RuntimeStats.DEFAULT_INSTANCE
        .newBuilderForType())
        .setHardwareType(HardwareType.forNumber((int) burstStats.startTimeMillis))
        .setStartTimeMillis(burstStats.startTimeMillis)
        .setEndTimeMillis(burstStats.endTimeMillis)
        .setDurationMillis(burstStats.durationMillis)
        .setBurstCount(burstStats.burstCount)
        .setFrameCount(burstStats.frameCount)
        .setLowQualityCount(burstStats.lowQualityCount)
        .setDropoutCount(burstStats.dropoutCount)
        .setCaptureCount(burstStats.captureCount)
        .setHighQualityCount(burstStats.highQualityCount)
        .setRetryCount(burstStats.retryCount)
        .setTotalBytes(burstStats.totalBytes)
        .setSessionId(burstStats.sessionId).build();
    }

    public static FrameStats2 buildCaptureRecord(CaptureRecord entry, long sessionId) {
        // Curve type 0 marks the capture itself; curated moments pass their adjustment's curveType
        // instead.
        MomentId momentId = MomentId.create(sessionId, entry.timestamp, 0);
        TimeRangePair settings = entry.settings == null ? TimeRangePair.DEFAULT_INSTANCE : entry.settings;
        // The start interval feeds the start duration and the gap; the end interval, read
        // separately below, feeds only the end duration.
        Interval exposureInterval = settings.startRange == null ? Interval.DEFAULT_INSTANCE : settings.startRange;
        TimeRangePair settings2 = entry.settings == null ? TimeRangePair.DEFAULT_INSTANCE : entry.settings;
        Interval exposureInterval2 = settings2.endRange == null ? Interval.DEFAULT_INSTANCE : settings2.endRange;
        CropSetting crop = entry.crop == null ? CropSetting.DEFAULT_INSTANCE : entry.crop;
        SizeRange cropRegion = crop.region == null ? SizeRange.DEFAULT_INSTANCE : crop.region;
        Size size2 = cropRegion.minSize == null ? Size.DEFAULT_INSTANCE : cropRegion.minSize;
        CropSetting crop2 = entry.crop == null ? CropSetting.DEFAULT_INSTANCE : entry.crop;
        SizeRange cropRegion2 = crop2.region == null ? SizeRange.DEFAULT_INSTANCE : crop2.region;
        Size size4 = cropRegion2.maxSize == null ? Size.DEFAULT_INSTANCE : cropRegion2.maxSize;
        RegionContainer region2 = entry.flags == null ? RegionContainer.DEFAULT_INSTANCE : entry.flags;
        TimingStats regions = region2.region == null ? TimingStats.DEFAULT_INSTANCE : region2.region;
        // Sums the min and max crop heights as an int, for example 480 + 1080 = 1560, and widens
        // the result to long only when it is stored.
        int cropRegionHeightLimit = size2.height + size4.height;
        
        // SessionInfo wraps a MemoryStats that copies the timing stats' nanosecond fields and
        // their ratio.
        SessionInfo sessionInfo = (SessionInfo)(GeneratedMessageLite) ((ProtoBuilder) 
        		((ProtoBuilder) SessionInfo.DEFAULT_INSTANCE.newBuilderForType())
        		.setMemoryStats((MemoryStats)(GeneratedMessageLite) ((ProtoBuilder) 
        				((ProtoBuilder) MemoryStats.DEFAULT_INSTANCE.newBuilderForType()).setStartNanos(regions.startNanos))
        		.setEndNanos(regions.endNanos).setRatio(regions.ratio)
        		.setMinNanos(regions.minNanos).setMaxNanos(regions.maxNanos).setTotalNanos(regions.totalNanos).build())).build();
        
        return (FrameStats2)(GeneratedMessageLite) ((ProtoBuilder) FrameStats2.DEFAULT_INSTANCE.newBuilderForType())
        .setMomentId(momentId.getHash())
        .setStartDurationMicros(exposureInterval.durationMicros)
        .setStartGapMicros(ProtoUtil.getDurationMicros(exposureInterval))
        .setEndDurationMicros(exposureInterval2.durationMicros)
        .setTotalHeight((long) cropRegionHeightLimit)
        .setMaxHeight((long) size4.height)
        .setThreshold((entry.threshold == null ? ThresholdSetting.DEFAULT_INSTANCE : entry.threshold).value)
        .setSessionInfo(sessionInfo).build();
    }

    /**
     * Span minus duration: start 100, end 1000 and duration 300 give 600. The result is negative
     * when the duration exceeds the span.
     */
    public static long getDurationMicros(Interval exposureInterval) {
        return exposureInterval.endMicros - exposureInterval.startMicros - exposureInterval.durationMicros;
    }
}
