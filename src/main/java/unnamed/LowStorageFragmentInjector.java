package unnamed;

/** Member-injection hook for LowStorageFragment, implemented by the fragment subcomponent. */
public interface LowStorageFragmentInjector {
    void inject(LowStorageFragment fragment);
}
