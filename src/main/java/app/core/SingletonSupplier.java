/*
 * Process-wide supplier that wraps a factory supplier with SupplierUtils.memoize and casts each
 * result it returns to SuppliedValue.
 */
package app.core;

public final class SingletonSupplier implements ValueSupplier {
   public final ValueSupplier<SuppliedValue> supplier;
   public static final SingletonSupplier instance = new SingletonSupplier();

   public SingletonSupplier() {
      this.supplier = SupplierUtils.memoize(new FactorySupplier<>(new DefaultValueFactory()));
   }

   @Override
   public final Object get() {
      return (SuppliedValue)this.supplier.get();
   }
}
