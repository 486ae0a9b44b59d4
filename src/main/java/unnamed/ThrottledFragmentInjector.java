package unnamed;

/** Member-injection hook for ThrottledFragment, implemented by the fragment subcomponent. */
public interface ThrottledFragmentInjector {
    void inject(ThrottledFragment fragment);
}
