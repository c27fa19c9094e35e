// Stand-in for the support library's (obfuscated) Fragment, with only the fields and methods that
// FragmentWrapper reads: D host activity, C fragment manager, r arguments, G id, u target request
// code, k state, F parent, s target, I tag, S view, V user-visible hint, U defer start, K detached,
// J hidden, z in layout, w removing, x resumed, L retain instance, N has menu, O menu visible.
package android.support.v4.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.View;

public class Fragment implements View.OnCreateContextMenuListener {
	/** The hosting activity: a() refreshes its options menu, a(f,i,code) starts an activity for f. */
	public static class Host {
		public void a() {
		}

		public void a(final Fragment fragment, final Intent intent, final int requestCode) {
		}
	}

	/** The fragment manager: a(f) starts a deferred fragment. */
	public static class Manager {
		public void a(final Fragment fragment) {
		}
	}

	public Host D;
	public Manager C;
	public Bundle r;
	public int G, u, k;
	public Fragment F, s;
	public String I;
	public View S;
	public boolean U, K, J, z, w, x, L, N;
	/** The user-visible hint and menu visibility are true until set otherwise. */
	public boolean V = true, O = true;

	/** getResources: none without a real host. */
	public final Resources f() {
		return null;
	}

	/** isAdded: a detached fragment is not added, even while it keeps its host. */
	public final boolean g() {
		return this.D != null && !this.K;
	}

	/** startActivityForResult. */
	public void a(final Intent intent, final int requestCode) {
		if (this.D == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to Activity");
		}
		// The stub host ignores this, so no activity starts.
		this.D.a(this, intent, requestCode);
	}

	/** unregisterForContextMenu. */
	public static void a(final View view) {
		view.setOnCreateContextMenuListener(null);
	}

	@Override
	public void onCreateContextMenu(final ContextMenu menu, final View v, final ContextMenu.ContextMenuInfo menuInfo) {
	}
}
