// The ProviderFactory PrimesUtil.createFactory returns.
package unnamed;

final class ProviderFactoryImpl implements ProviderFactory {
}
