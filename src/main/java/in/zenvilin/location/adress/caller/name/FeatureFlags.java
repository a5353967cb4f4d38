package in.zenvilin.location.adress.caller.name;

//Class which hold the configuration for build
public final class FeatureFlags {

    /**
     * A compile-time constant is inlined into the classes that read it, so they must be recompiled
     * after it changes.
     */
    public static final boolean enabled = true;
}
