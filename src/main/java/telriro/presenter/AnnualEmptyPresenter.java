/*
 * Keeps the inherited order-action handling but makes reload a no-op, so the parent's clearing of
 * the message view never happens.
 */
package telriro.presenter;

import android.content.Context;

import app.dispatch.callback.MessageView;

public class AnnualEmptyPresenter extends AnnualTaskDetailPresenter {
 
    public AnnualEmptyPresenter(Context context, MessageView view) {
        super(context, view);
    }

    @Override
    protected void reload() {
        // 不需要加载数据
    }
}
