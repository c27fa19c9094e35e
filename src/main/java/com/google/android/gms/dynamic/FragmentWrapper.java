/*
 * Exposes a support-library Fragment through the IFragmentWrapper stub, so other code can query
 * and change it through that interface. Most getters read a field or call a method on the wrapped
 * fragment. Object results are boxed with ObjectWrapper.wrap, and fragment results are re-wrapped
 * with wrap, so a null fragment comes back as null. The setters write fragment fields, and some
 * call D.a() only when a flag really changes. Instances come only from wrap, which refuses null
 * input.
 */
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public final class FragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * Set once by the private constructor and never reassigned. Because wrap filters out null,
     * every method can dereference it without a check.
     */
    private Fragment fragment;

    private FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null for null input instead of a wrapper. getParentFragment and getTargetFragment
     * rely on this to pass null through when F or s is null.
     */
    public static FragmentWrapper wrap(Fragment fragment) {
        if (fragment != null) {
            return new FragmentWrapper(fragment);
        }
        return null;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final IObjectWrapper getActivity() {
        // There is no null check on D here, so whatever D holds, null included, goes straight to
        // ObjectWrapper.wrap.
        return ObjectWrapper.wrap(this.fragment.D);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final Bundle getArguments() {
        return this.fragment.r;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final int getId() {
        return this.fragment.G;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final IFragmentWrapper getParentFragment() {
        return wrap(this.fragment.F);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final IObjectWrapper getResources() {
        return ObjectWrapper.wrap(this.fragment.f());
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final IFragmentWrapper getTargetFragment() {
        return wrap(this.fragment.s);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final int getTargetRequestCode() {
        return this.fragment.u;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final String getTag() {
        return this.fragment.I;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean getUserVisibleHint() {
        return this.fragment.V;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final IObjectWrapper getView() {
        return ObjectWrapper.wrap(this.fragment.S);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isAdded() {
        return this.fragment.g();
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isDetached() {
        return this.fragment.K;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isHidden() {
        return this.fragment.J;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isInLayout() {
        return this.fragment.z;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isRemoving() {
        return this.fragment.w;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isResumed() {
        return this.fragment.x;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isRetainInstance() {
        return this.fragment.L;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final boolean isVisible() {
        Fragment fragment = this.fragment;
        // The checks short-circuit left to right, and the S null test comes before getWindowToken
        // so that call cannot throw. The result is true only when g() is true, J is false, S has a
        // window token, and its visibility is 0 (View.VISIBLE). For example, a VISIBLE view with
        // no window token yields false.
        return fragment.g() && !fragment.J && fragment.S != null && fragment.S.getWindowToken() != null && fragment.S.getVisibility() == 0;
    }

    /**
     * Unwraps the object and casts it to View, which throws ClassCastException for any other type.
     * The fragment is then installed as the view's context-menu listener, which Fragment can serve
     * as.
     */
    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void registerForContextMenu(IObjectWrapper iObjectWrapper) {
        ((View) ObjectWrapper.unwrap(iObjectWrapper)).setOnCreateContextMenuListener(this.fragment);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void setHasOptionsMenu(boolean hasMenu) {
        // changed is true only when N actually flips. Setting the same value twice calls D.a() at
        // most once, and only while g() is true and J is false.
        boolean changed;
        Fragment fragment = this.fragment;
        if (fragment.N != hasMenu) {
            fragment.N = hasMenu;
            changed = true;
        } else {
            changed = false;
        }
        if (changed && fragment.g() && !fragment.J) {
            fragment.D.a();
        }
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void setMenuVisibility(boolean menuVisible) {
        boolean changed;
        Fragment fragment = this.fragment;
        if (fragment.O != menuVisible) {
            fragment.O = menuVisible;
            changed = true;
        } else {
            changed = false;
        }
        // Unlike setHasOptionsMenu, this also requires N to be true. Toggling O while N is false
        // only stores the flag.
        if (changed && fragment.N && fragment.g() && !fragment.J) {
            fragment.D.a();
        }
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void setRetainInstance(boolean retain) {
        Fragment fragment = this.fragment;
        // The exception is thrown before L is written, so L is left unchanged. Passing false is
        // accepted even when F is non-null.
        if (retain && fragment.F != null) {
            throw new IllegalStateException("Can't retain fragements that are nested in other fragments");
        }
        fragment.L = retain;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        // The fragment's k value is read first and compared against 4 below.
        int state = this.fragment.k;
        Fragment fragment = this.fragment;
        // Start a deferred fragment once it becomes visible before reaching the started state
        if (!fragment.V && isVisibleToUser && state < 4) {
            fragment.C.a(fragment);
        }
        // C.a(fragment) runs only on a false-to-true change while k is below 4. For example, with
        // k=2 and V false, passing true calls it once; passing true again does not, because V is
        // now true. U always ends as the inverse of V.
        fragment.V = isVisibleToUser;
        fragment.U = !isVisibleToUser;
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void startActivity(Intent intent) {
        Fragment fragment = this.fragment;
        // Fails fast with the fragment's own string when D is null. Otherwise it passes -1 as the
        // request code, unlike startActivityForResult, which hands its code to the fragment's
        // a(intent, requestCode).
        if (fragment.D == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        fragment.D.a(fragment, intent, -1);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void startActivityForResult(Intent intent, int requestCode) {
        this.fragment.a(intent, requestCode);
    }

    @Override // com.google.android.gms.dynamic.IFragmentWrapper.Stub, com.google.android.gms.dynamic.IFragmentWrapper
    public final void unregisterForContextMenu(IObjectWrapper iObjectWrapper) {
        // Calls the static Fragment.a on the unwrapped View, which has the same ClassCastException
        // rule as registerForContextMenu. Unlike that method, it does not use this.fragment.
        Fragment.a((View) ObjectWrapper.unwrap(iObjectWrapper));
    }
}
