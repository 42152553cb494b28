/*
 * Runnable that calls syncState on the toggle held by the given FragmentDrawer each time it runs.
 */
package app.config;

import com.lordaria.gbliteversion.gbwhatsapp.Activity.FragmentDrawer;

public class DrawerInitTask implements Runnable {
	public final FragmentDrawer drawer;

	public DrawerInitTask(FragmentDrawer drawer) {
		this.drawer = drawer;
	}

	@Override
	public void run() {
		drawer.drawerToggle.syncState();
	}
}
