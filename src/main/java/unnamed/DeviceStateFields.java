// The analytics DeviceState fields ProtoBuilder sets for the camera link's connection stats (kept apart so the builder does not depend on every field's class).
package unnamed;

public interface DeviceStateFields {
    void setNetworkInfo(NetworkInfo2 networkInfo);

    void setFocusResult(FocusResult focusResult);

    void setShutterStats(ShutterStats shutterStats);

    boolean hasShutterStats();

    ShutterStats getShutterStats();

    void setBluetoothRequest(StatsReport request);

    void setAppSettings(AppSettings appSettings);

    void setSaveSettings(SaveSettings saveSettings);

    // Moment-save analytics (BakeryController): the moment, its viewer details, its summary and the save request.
    void setMoment(MomentInfo moment);

    void setMomentsViewerDetails(SortConfig details);

    void setMomentProto(SessionSummary momentProto);

    void setSaveRequest(StorageOperation saveRequest);

    // Render analytics (MomentRenderEventReporter): the render's asset info.
    void setAssetInfo(AssetInfo assetInfo);

    // Cache analytics (CacheStoreInitializer): the loaded cache's counts.
    void setTimingRecord(TimingRecord2 record);
}
