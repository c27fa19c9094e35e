/*
 * Runs the in-app shop screen. onCreate fills items from ShopItems, binds them to the spinner
 * through ShopItemAdapter, wires the Buy button and starts an Inventory load that reports to a
 * ShopDataListener. Picking an item posts an ItemRefresher for it. showDetails writes the text and
 * remembers the product id that onClick hands to BillingService.requestPurchase, and a false
 * result opens a three-button dialog.
 */
package com.ixbetor.airrace.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixbetor.airrace.R;
import com.ixbetor.shop.Inventory;
import com.ixbetor.shop.ShopItem;
import com.ixbetor.shop.billing.BillingService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The in-app shop: a spinner of the items on sale, the selected item's details and a Buy button.
 */
public final class ShopFront extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
	final Set<String> purchasedIds = new HashSet<String>();
	ShopItemAdapter itemAdapter;
	final Inventory inventory = new Inventory();
	/**
	 * Created while the activity is constructed on the main thread, so work posted through it runs
	 * on the UI thread.
	 */
	final Handler handler = new Handler();
	private ShopItem[] items;
	private TextView details;
	private String selectedId;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_front);
		ArrayList<ShopItem> list = new ArrayList<ShopItem>();
		new ShopItems().addItems(list);
		// items keeps the list's order, so a spinner position is also an index into items.
		this.items = list.toArray(new ShopItem[list.size()]);
		this.itemAdapter = new ShopItemAdapter(this, this.items);
		this.details = (TextView) findViewById(R.id.shopDetails);
		Spinner spinner = (Spinner) findViewById(R.id.shopItems);
		spinner.setAdapter(this.itemAdapter);
		spinner.setOnItemSelectedListener(this);
		findViewById(R.id.shopBuy).setOnClickListener(this);
		// Started last, after the views and adapter exist, so the listener receives an activity
		// whose fields are already set.
		this.inventory.load(list, new ShopDataListener(this));
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Deferred to a later pass of the UI thread's message loop instead of running inside the
		// spinner callback.
		this.handler.post(new ItemRefresher(this, this.items[position]));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	/**
	 * The only place selectedId is set, so Buy asks for whatever id was last shown.
	 */
	void showDetails(String text, String productId)
	{
		this.details.setText(text);
		this.selectedId = productId;
	}

	/**
	 * Buy asks the store; when billing is unsupported a dialog explains why and offers help.
	 */
	@Override
	public void onClick(View view)
	{
		if (!BillingService.requestPurchase(this.selectedId))
		{
			new AlertDialog.Builder(this)
				.setTitle("Billing not supported")
				.setMessage("In-app purchases are not available. Please make sure the Market app is up to date and its terms are accepted.")
				.setPositiveButton("Learn more", new UriClickListener(this, Uri.parse("https://support.google.com/googleplay/")))
				.setNeutralButton("OK", new NoOpClickListener(this))
				.setNegativeButton("Still fails", new EulaFailureListener(this))
				.show();
		}
	}
}
