/*
 * Robolectric tests for the checkout views. Each test drives a view through its public setters and
 * listeners and checks text, visibility, focus state and click routing. Tests reach children by
 * index, so they fix each view's child order, and reordering attached children breaks them.
 * BalancePayView takes its numbers from the PayDataManager singleton, so those values are written
 * before it is built.
 */
package com.velvivia.sdk.pay.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivia.sdk.pay.data.PayDataManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CheckoutViewsTest {

  /**
   * Application context from Robolectric, so views resolve the app's string resources and assets.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /**
   * Amount and balance are in cents and go into the shared singleton before construction, because
   * the displayed amount is checked right after it; the values stay set after the test ends.
   */
  private BalancePayView balancePayView(long amount, long balance) {
    PayDataManager.getInstance().getOrderInfo().setAmount(amount);
    PayDataManager.getInstance().getAccountInfo().setBalance(balance);
    return new BalancePayView(context);
  }

  @Test
  public void balancePayViewShowsAmountAndPays() {
    // Amount 1999 is below balance 5000, so the order amount of 19.99 yuan is shown.
    BalancePayView view = balancePayView(1999, 5000);
    // The amount text is the first child of the view's first child group.
    TextView amount = (TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
    assertEquals("支付金额：19.99 元", text(amount));

    List<View> clicks = new ArrayList<>();
    view.setOnPayClickListener(clicks::add);
    Button pay = view.getPayButton();
    assertEquals("支付", text(pay));
    assertTrue(pay.performClick());
    assertEquals(List.of(pay), clicks);
    // The second child stays hidden in this case.
    assertEquals(View.GONE, view.getChildAt(1).getVisibility());

    // setAmountText replaces the whole text, including the label prefix.
    view.setAmountText("8.00 元");
    assertEquals("8.00 元", text(amount));
  }

  @Test
  public void balancePayViewShowsTheBalanceWhenItIsSmaller() {
    // Balance 35 is below amount 1999, so the smaller figure, the balance, shows as 0.35 yuan.
    TextView amount = (TextView) ((ViewGroup) balancePayView(1999, 35).getChildAt(0))
        .getChildAt(0);
    assertEquals("支付金额：0.35 元", text(amount));
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void confirmButtonViewConfirms() {
    ConfirmButtonView view = new ConfirmButtonView(context);
    Button button = (Button) view.getChildAt(0);
    assertEquals("确认支付", text(button));
    assertEquals(28f, button.getTextSize(), 0f);
    List<View> clicks = new ArrayList<>();
    view.setButtonClickListener(clicks::add);
    assertTrue(button.performClick());
    assertEquals(List.of(button), clicks);

    Drawable background = button.getBackground();
    // Switching between the pressed and empty states must change the current drawable, which shows
    // the background is a pressed-state selector.
    background.setState(new int[] { android.R.attr.state_pressed });
    Drawable pressed = background.getCurrent();
    background.setState(new int[0]);
    assertNotNull(pressed);
    assertNotNull(background.getCurrent());
    assertNotSame(pressed, background.getCurrent());
  }

  @Test
  public void gridPanelViewShowsEveryRowAndReportsClicks() {
    GridPanelView panel = new GridPanelView(context);
    assertEquals("选择面额", text(panel.getChildAt(0)));
    panel.setTitle("面额");
    assertEquals("面额", text(panel.getChildAt(0)));

    // Thirteen cells labelled with position times ten: 0, 10, up to 120.
    panel.setGridAdapter(new BaseAdapter() {
      @Override
      public int getCount() {
        return 13;
      }

      @Override
      public Object getItem(int position) {
        return position;
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        NumberTextView cell = new NumberTextView(context);
        cell.setNumberText(String.valueOf(position * 10));
        return cell;
      }
    });
    // The exact width of 1080 and the unspecified height let the panel grow, so layout creates all
    // thirteen grid cells as children; without measure and layout the grid would have none.
    panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
    GridView grid = (GridView) panel.getChildAt(1);
    assertEquals(13, grid.getChildCount());
    // The last cell, position 12, shows 12 × 10 = 120.
    assertEquals("120", text(((NumberTextView) grid.getChildAt(12)).getValueText()));

    List<Integer> positions = new ArrayList<>();
    panel.setItemClickListener((parent, view, position, id) -> positions.add(position));
    // performItemClick returns true only because a listener is set, and the listener receives
    // position 7.
    assertTrue(grid.performItemClick(grid.getChildAt(7), 7, 7));
    assertEquals(List.of(7), positions);
  }

  @Test
  public void numberTextViewShowsPlaceholderUntilSet() {
    NumberTextView view = new NumberTextView(context);
    // A new view shows the placeholder 00 until setNumberText is called.
    assertEquals("00", text(view.getValueText()));
    view.setNumberText("50");
    assertEquals("50", text(view.getValueText()));
  }

  @Test
  public void iconLabelViewShowsIconLabelAndBadge() {
    IconLabelView view = new IconLabelView(context);
    Drawable icon = new ColorDrawable(0xff2e7dd2);
    view.setIconDrawable(icon);
    view.setLabel("余额");
    // The icon goes into the icon view's background rather than its image, so the check uses
    // getBackground.
    assertSame(icon, view.getIconView().getBackground());
    assertEquals("余额", text(view.getChildAt(1)));

    // The badge is the second child of the first child group; it has a background but stays hidden
    // until showBadge.
    ImageView badge = (ImageView) ((ViewGroup) view.getChildAt(0)).getChildAt(1);
    assertNotNull(badge.getBackground());
    assertEquals(View.GONE, badge.getVisibility());
    view.showBadge();
    assertEquals(View.VISIBLE, badge.getVisibility());
  }

  @Test
  public void inputFieldViewReadsTrimmedInputUntilDisabled() {
    InputFieldView view = new InputFieldView(context);
    EditText field = (EditText) view.getChildAt(1);
    assertEquals("输入金额", text(view.getChildAt(0)));
    view.setHint("1-500");
    assertEquals("1-500", field.getHint().toString());
    // getInputText trims, so " 120 " reads as 120 and whitespace-only input reads as an empty
    // string.
    view.setInputText(" 120 ");
    assertEquals("120", view.getInputText());
    view.setInputValue("   ");
    assertEquals("", view.getInputText());

    // disableInput clears enabled, focusable and focusable-in-touch-mode, so the field can be
    // neither typed in nor focused.
    view.disableInput();
    assertFalse(field.isEnabled());
    assertFalse(field.isFocusable());
    assertFalse(field.isFocusableInTouchMode());
  }

  @Test
  public void payOptionViewRoutesEachClickToItsListener() {
    PayOptionView view = new PayOptionView(context);
    ViewGroup row = (ViewGroup) view.getChildAt(0);
    Button action = (Button) row.getChildAt(0);
    TextView tip = (TextView) row.getChildAt(1);
    assertEquals("遇到问题？", text(tip));
    assertEquals("确认支付", text(action));

    // Clicks made before any listener is set must not throw.
    tip.performClick();
    action.performClick();

    List<String> calls = new ArrayList<>();
    // The tip text routes to the primary listener and the action button to the secondary one, as
    // the order of the recorded calls confirms.
    view.setPrimaryListener(() -> calls.add("primary"));
    view.setSecondaryListener(() -> calls.add("secondary"));
    tip.performClick();
    assertEquals(List.of("primary"), calls);
    action.performClick();
    assertEquals(List.of("primary", "secondary"), calls);

    view.setTitle("未收到短信？");
    view.setActionText("重新发送");
    assertEquals("未收到短信？", text(tip));
    assertEquals("重新发送", text(action));
  }

  @Test
  public void twoTextViewShowsTitleAndOneLineValue() {
    TwoTextView view = new TwoTextView(context);
    TextView value = (TextView) view.getChildAt(1);
    assertEquals("账户余额：", text(view.getChildAt(0)));
    view.setValueText("50.00 元");
    assertEquals("50.00 元", text(value));
    // The value is limited to one line.
    assertEquals(1, value.getMaxLines());
  }
}
