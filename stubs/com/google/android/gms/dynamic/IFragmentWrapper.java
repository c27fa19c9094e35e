// Stand-in for Play services' IFragmentWrapper binder interface and its Stub (in process, no binder).
package com.google.android.gms.dynamic;

import android.content.Intent;
import android.os.Bundle;

/**
 * Unlike the Play services interface, this one extends no IInterface, and its methods declare no
 * RemoteException.
 */
public interface IFragmentWrapper {
	IObjectWrapper getActivity();
	Bundle getArguments();
	int getId();
	IFragmentWrapper getParentFragment();
	IObjectWrapper getResources();
	IFragmentWrapper getTargetFragment();
	int getTargetRequestCode();
	String getTag();
	boolean getUserVisibleHint();
	IObjectWrapper getView();
	boolean isAdded();
	boolean isDetached();
	boolean isHidden();
	boolean isInLayout();
	boolean isRemoving();
	boolean isResumed();
	boolean isRetainInstance();
	boolean isVisible();
	void registerForContextMenu(IObjectWrapper view);
	void setHasOptionsMenu(boolean hasMenu);
	void setMenuVisibility(boolean menuVisible);
	void setRetainInstance(boolean retain);
	void setUserVisibleHint(boolean isVisibleToUser);
	void startActivity(Intent intent);
	void startActivityForResult(Intent intent, int requestCode);
	void unregisterForContextMenu(IObjectWrapper view);

	abstract class Stub implements IFragmentWrapper {
	}
}
