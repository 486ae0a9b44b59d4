package unnamed;

/** Member-injection hook for WifiErrorFragment2, implemented by the fragment subcomponent. */
public interface WifiErrorFragmentInjector {
    void inject(WifiErrorFragment2 fragment);
}
