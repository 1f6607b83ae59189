/*
 * Robolectric tests of the package list, order creation, payment result, alert dialogs and payment
 * error screen, all run through the AppHost rule. Each test starts a screen with host.start and
 * drives it by clicks or by calling its callbacks directly. host.settle runs between an action and
 * the checks on what the server then recorded. The tests then assert on the screen's views and
 * fields, on the server's orders and users, on toasts and on the next started activity. The
 * success test relies on a row tap creating the order before onPaymentSuccess is called.
 */
package com.alsavia.turningpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Login.Login;
import com.alsavia.turningpoint.Model.OrderCreationResponse;
import com.alsavia.turningpoint.Payment.PaymentPackages;
import com.alsavia.turningpoint.Payment.Payment_Error;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.payment.ExpireAlertDialog;
import app.payment.OrderCreationCallback;
import app.payment.PackageAdapter;
import app.payment.PaymentAlertDialog;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        // Every test starts signed in as user 1 of institute 1; a test may call signIn again to
        // replace this, as the failed-load test does with user 99.
        host.signIn(1, 1, "token-1");
    }

    /**
     * Reads the order the server stored under this id; each test creates at most one order, and it
     * is stored as id 1, the same value asserted as the screen's referenceId.
     */
    JsonObject order(int id) {
        return host.server.orders.get(id);
    }

    @Test
    public void packagesAreListedWithTheOldPriceOnlyWhereItDiffers() {
        PaymentPackages packages = host.start(PaymentPackages.class);
        RecyclerView list = packages.findViewById(R.id.packageRV);
        // The server lists two packages, and the progress bar is gone once they have loaded.
        assertEquals(2, packages.packagesAdapter.getItemCount());
        assertEquals(View.GONE, packages.progressBar.getVisibility());
        // Rows are read through their view holders, so the list must already be laid out when
        // start returns; an unlaid row would give null and fail here.
        PackageAdapter.PackageViewHolder monthly = (PackageAdapter.PackageViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Monthly", monthly.nameView.getText().toString());
        assertEquals("₹ 299", monthly.priceView.getText().toString());
        // The monthly row shows its old price while the yearly row at position 1 hides it, the
        // rule in the test's name.
        assertEquals(View.VISIBLE, monthly.oldPriceView.getVisibility());
        assertEquals("30 Days Validity", monthly.daysView.getText().toString());
        PackageAdapter.PackageViewHolder yearly = (PackageAdapter.PackageViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, yearly.oldPriceView.getVisibility());
    }

    @Test
    public void failedPackageLoadOpensConnectionFail() {
        // Signing in as user 99 replaces the setUp sign-in; for that user the package load fails,
        // so the screen finishes and opens ConnectionFail instead of a list.
        host.signIn(99, 1, "token-1");
        PaymentPackages packages = host.start(PaymentPackages.class);
        assertTrue(packages.isFinishing());
        assertEquals(".ConnectionFail", host.nextStarted().getComponent().getShortClassName());
    }

    @Test
    public void aTapCreatesAnOrderAndTheUnpaidCheckoutIsRecorded() {
        PaymentPackages packages = host.start(PaymentPackages.class);
        RecyclerView list = packages.findViewById(R.id.packageRV);
        // Tapping row 0, the monthly package, creates an order; settle(2) lets the order call and
        // the checkout outcome complete before the checks.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle(2);
        // Worked example: package 11 gives order 1 at status 2 with an empty payment_id and amount
        // 299. The user gets no paid entry, a Payment Failed toast shows, and the screen stays
        // open for another try.
        assertEquals(11, packages.packageId);
        assertEquals(1, packages.referenceId);
        assertEquals(2, order(1).get("status").getAsInt());
        assertEquals("", order(1).get("payment_id").getAsString());
        assertEquals("299", order(1).get("amount").getAsString());
        assertFalse(host.server.data.getAsJsonArray("users").get(0).getAsJsonObject().has("paid"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment Failed"));
        assertFalse(packages.isFinishing());
    }

    @Test
    public void successRecordedByTheServerMakesTheUserPaid() {
        PaymentPackages packages = host.start(PaymentPackages.class);
        ((RecyclerView) packages.findViewById(R.id.packageRV)).findViewHolderForAdapterPosition(1).itemView.performClick();
        host.settle(2);
        // After the yearly row's order exists, reporting success with pay_1 makes the server set
        // status 1, store the payment id and mark the user paid, and the screen opens Home.
        packages.onPaymentSuccess("pay_1");
        host.settle(1);
        assertEquals(1, order(1).get("status").getAsInt());
        assertEquals("pay_1", order(1).get("payment_id").getAsString());
        assertTrue(host.server.data.getAsJsonArray("users").get(0).getAsJsonObject().has("paid"));
        assertEquals(".Home.Home", shadowOf(packages).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void emptyOrderIdOpensNoCheckout() {
        PaymentPackages packages = host.start(PaymentPackages.class);
        // A response whose order_id is the empty string is built with Gson and passed straight to
        // the callback, with a null Call.
        OrderCreationResponse empty = new Gson().fromJson("{\"status\":true,\"id\":5,\"order_id\":\"\"}", OrderCreationResponse.class);
        new OrderCreationCallback(packages.paymentPresenter, packages, "299").onResponse(null, Response.success(empty));
        host.settle(1);
        // No reference id is kept, no toast shows and no activity starts, so an empty order id
        // stops the flow before checkout.
        assertEquals(0, packages.referenceId);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(packages).getNextStartedActivity());
    }

    @Test
    public void alertDialogsCallTheInstituteOrShowPackages() {
        PaymentPackages screen = host.start(PaymentPackages.class);
        // The payment alert gets an institute number and the expiry alert gets null, so the same
        // callBtn tap dials in one case and only warns in the other; both dialogs close either
        // way.
        Dialog[] dialogs = {new PaymentAlertDialog(screen, "04842000001"), new ExpireAlertDialog(screen, null)};
        for (Dialog dialog : dialogs) {
            dialog.show();
            dialog.findViewById(R.id.callBtn).performClick();
            assertFalse(dialog.isShowing());
        }
        // Both taps happened before these checks: the dial intent came from the first dialog and
        // the toast, being the latest, from the second.
        assertEquals("tel:04842000001", shadowOf(screen).getNextStartedActivity().getData().toString());
        assertEquals("Institute number not provided!", ShadowToast.getTextOfLatestToast());
        dialogs[0].show();
        // The view-package button reopens PaymentPackages with show_trial false; the default of
        // true passed to getBooleanExtra makes a missing extra fail the check.
        dialogs[0].findViewById(R.id.viewPackage).performClick();
        Intent packages = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentPackages.class.getName(), packages.getComponent().getClassName());
        assertFalse(packages.getBooleanExtra("show_trial", true));
        dialogs[1].show();
        dialogs[1].findViewById(R.id.ok).performClick();
        assertFalse(dialogs[1].isShowing());
    }

    @Test
    public void paymentErrorCallsAndFollowsTheTaskBroadcasts() {
        // The error screen takes the institute number and token from its intent, and its call row
        // dials that number.
        Payment_Error error = host.start(Payment_Error.class,
                new Intent(host.app, Payment_Error.class).putExtra("number", "04842000001").putExtra("token", "token-1"));
        error.findViewById(R.id.callLyt).performClick();
        assertEquals("tel:04842000001", shadowOf(error).getNextStartedActivity().getData().toString());

        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(error);
        // Task broadcasts are told apart by their type extra: here type 9 leaves the screen open,
        // while type 3 opens Home and finishes it.
        broadcasts.sendBroadcast(new Intent("task").putExtra("type", 9));
        host.settle(1);
        assertFalse(error.isFinishing());
        broadcasts.sendBroadcast(new Intent("task").putExtra("type", 3));
        host.settle(1);
        assertEquals(".Home.Home", shadowOf(error).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(error.isFinishing());

        // This screen differs from the first only in being started without the number and token
        // extras, and here type 9 opens Login marked as an expired user.
        Payment_Error expired = host.start(Payment_Error.class);
        broadcasts.sendBroadcast(new Intent("task").putExtra("type", 9));
        host.settle(1);
        Intent login = shadowOf(expired).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isExpiredUser", false));
        // An empty preference map shows the saved sign-in data was removed.
        assertEquals(0, host.app.getSharedPreferences("user_and_institute_id", 0).getAll().size());

        Payment_Error last = host.start(Payment_Error.class);
        // Back on the error screen finishes it.
        last.onBackPressed();
        assertTrue(last.isFinishing());
    }
}
