/*
 * On initialization, reads a Bundle through the adapter's a field and passes it to the adapter's b
 * field, doing nothing unless both are set.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdapterInitializer extends AdapterInitListener {

   private final AbstractAdViewAdapter adapter;


   public AdapterInitializer(AbstractAdViewAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onInitialize() {
      // Both fields are checked first, because the calls below would throw NullPointerException if
      // either were null.
      if(this.adapter.a != null && this.adapter.b != null) {
         Bundle bundle = this.adapter.a.a.a();
         this.adapter.b.a(bundle);
      }

   }
}
