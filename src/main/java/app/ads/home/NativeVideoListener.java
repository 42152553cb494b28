/*
 * Passed by HomeFragment to vc.b(), and its a() override does nothing.
 */
package app.ads.home;

import d.e.b.a.a.t;

public class NativeVideoListener extends t.a {

   public NativeVideoListener(HomeFragment homeFragment) {
   }

   @Override
   public void a() {
   }
}
