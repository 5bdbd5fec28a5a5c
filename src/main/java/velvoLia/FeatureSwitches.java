package velvoLia;

/**
 * Feature switches of the report SDK and the realtime link; all false.
 */
public class FeatureSwitches {
    /**
     * Created eagerly, so getInstance needs no lock. Every switch is a constant false, so callers
     * always take the off path.
     */
    private static final FeatureSwitches INSTANCE = new FeatureSwitches();

    public static FeatureSwitches getInstance() {
        return INSTANCE;
    }

    // true turns the own report SDK off
    public boolean isReportSdkDisabled() {
        return false;
    }

    // the realtime URLs carry the device's shard
    public boolean useShardInUrls() {
        return false;
    }

    // the realtime URLs carry one more part
    public boolean useExtraUrlPart() {
        return false;
    }

    // with no settings yet, the enabled flag comes from storage
    public boolean useStoredEnabledFlag() {
        return false;
    }
}
