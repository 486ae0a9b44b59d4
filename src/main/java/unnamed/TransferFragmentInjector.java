package unnamed;

/** Member-injection hook for TransferFragment, implemented by the fragment subcomponent. */
public interface TransferFragmentInjector {
    void inject(TransferFragment fragment);
}
