package app.ui.state;

import android.content.Context;

import androidx.annotation.Nullable;

public class BasePresenter<V extends PageHost>
        extends app.mvp.presenter.BasePresenter<V>
        implements PageContract<V>  {

    public BasePresenter(Context context, V view) {
        super(context, view);
    }

    // Returns the attached view typed as V.
    @Nullable
    public V getView() {
        // As annotated, the result may be null.
        return super.getView();
    }
}
