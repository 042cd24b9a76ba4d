/*
 * Shows a bottom dialog with one wheel that lists items by their getText() label and reports the
 * confirmed item to an ItemListener. Callers chain setItems, setSelection and setListener, then
 * call show(). onBind builds the wheel from the items each time the dialog view is bound and
 * places it on the preselected item, and onClick dismisses and reports. Clicks go to ClickAspect
 * through a static join point set up when the class loads.
 */
package asset.maintenance.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.aspect.ClickAspect;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.view.datepicker.fragment.StringWheelAdapter;
import com.ixratia.module.asset.maintenance.add.TextProvider;
import com.valtano.spinnerwheel.WheelVerticalView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class WheelDialogHelper<T extends TextProvider & Comparable<T>>
        implements BottomDialog.OnBindListener, View.OnClickListener {

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    public interface ItemListener<E> {
        void onItemSelected(E newItem);
    }

    private Context context;
    private FragmentManager fragmentManager;
    /**
     * A private copy made by setItems, so later changes to the caller's list don't shift the
     * wheel; onClick indexes into it by wheel position.
     */
    private ArrayList<T> items;
    private T selectedItem;
    private int selectedIndex = -1; /* the default behavior is to select the first item */
    private ItemListener<T> listener;
    private BottomDialog dialog;
    private WheelVerticalView wheel;
    private String title;

    public WheelDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * @param selectedItem the item to preselect on show
     * @param title        the text to display at the top, {@code null} for default value
     * @return return this so we can chain calls
     */
    public WheelDialogHelper<T> setSelection(T selectedItem, String title) {
        this.selectedItem = selectedItem;
        this.title = title;
        return this;
    }

    /**
     * @param items list of all items
     * @return return this so we can chain calls
     */
    public WheelDialogHelper<T> setItems(List<T> items) {
        this.items = new ArrayList<>(items);
        return this;
    }

    /**
     * call this before show
     *
     * @param listener listener to get notified when user selects an item
     * @return return this so we can chain calls
     */
    public WheelDialogHelper<T> setListener(ItemListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * call this after setListener and setItems, and all other setters
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog(fragmentManager);
        }
        dialog.showDialog();
    }

    @Override
    public void onClick(View v) {
        final View view = v;
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            // Dropping the dialog after dismiss makes the next show() build and bind a fresh one.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            // Any click but cancel reports the item at the wheel's current position; with no
            // listener set, the dialog just closes.
            if (view.getId() != R.id.cancel) {
                if (listener != null) {
                    listener.onItemSelected(items.get(wheel.getCurrentItem()));
                }
            }
        } finally {

            ClickAspect.getInstance()
                    .onViewClick(joinPoint);
        }
    }

    private BottomDialog createDialog(FragmentManager fragmentManager) {
        BottomDialog.Builder builder = new BottomDialog.Builder<>(fragmentManager)
                .setLayoutRes(R.layout.asset_wheel_select_dialog_layout);
        builder.setDimEnabled(true);
        builder.setCancelable(true);
        return builder.setBindListener(this).build();
    }

    public void dismiss() {
        // Only a dialog that is attached is dismissed, but the listener is cleared either way, so
        // no later click reaches it.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
            dialog = null;
        }
        listener = null;
    }

    @Override
    public void onBind(AbstractSzDialog dialog, View view) {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        TextView titleView = (TextView) view.findViewById(R.id.title_view);
        if (!TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        wheel = (WheelVerticalView) view.findViewById(R.id.wheel_item);
        // Labels are clipped to one line with a trailing ellipsis so long texts don't wrap inside
        // a row.
        StringWheelAdapter adapter = new StringWheelAdapter(context) {

            @Override
            protected void configureTextView(TextView itemText) {
                super.configureTextView(itemText);
                itemText.setEllipsize(TextUtils.TruncateAt.END);
                itemText.setMaxLines(1);
            }
        };
        // With no items set, the wheel is bound to an empty list.
        if (items == null) {
            items = new ArrayList<>();
        }
        ArrayList<String> list = new ArrayList<>(items.size());
        for (T value : items) {
            list.add(value.getText());
        }
        updateSelectedIndex();
        adapter.setItems(list);
        wheel.setViewAdapter(adapter);
        updateSelectedIndex();
        // Without a match the wheel starts at the first item; it shows seven rows.
        if (selectedIndex == -1) {
            wheel.setCurrentItem(0);
        } else {
            wheel.setCurrentItem(selectedIndex);
        }
        wheel.setVisibleItems(7);
    }

    private void updateSelectedIndex() {
        // Looks the selected item up with equals and keeps the first match, so with duplicates the
        // earliest wins; a null selection or a miss leaves selectedIndex as it was.
        if (selectedItem == null) {
            return;
        }
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).equals(selectedItem)) {
                selectedIndex = i;
                return;
            }
        }
    }

    // AspectJ static join point setup for the woven click handler
    private static void initJoinPoints() {
        Factory factory = new Factory(
                "WheelDialogHelper.java", WheelDialogHelper.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.maintenance.util.WheelDialogHelper", "android.view.View", "v", "",
                        "void"), 157);
    }

    static {
        // Runs once at class load so onClickJoinPoint is set before any click.
        initJoinPoints();
    }
}
