package app.ui.state;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.widget.StateView;

import recyclerload.list.BaseListPresenter;

/**
 * List presenter that feeds empty-state content into a page and refreshes the list when retry is
 * clicked.
 */
public abstract class StateRefreshAdapter<T, K extends BaseViewHolder> extends BaseListPresenter<T, K> implements StateView.OnRetryClickListener {
    protected StatePage stateHost;

    /**
     * 空状态展示的主文本、子文本和图标
     */
    public interface StateTexts {
        // Each text a caller leaves out falls back to the StateDefaults value.
        default String getMainText() {
            return StateDefaults.defaultMainText(this);
        }
        default String getSubText() {
            return StateDefaults.defaultSubText(this);
        }
        default int getIconRes() {
            return StateDefaults.defaultIconRes(this);
        }
    }

    /**
     * 使用默认的空状态内容绑定状态视图
     *
     * @param pageStateOwner 状态视图主视图
     */
    public void bindStateView(StatePage pageStateOwner) {
        // 初始化默认的主、子文本和图标
        StateTexts texts = new StateTexts() {
            @Override
            public String getMainText() {
                return StateDefaults.defaultMainText(this);
            }
            @Override
            public String getSubText() {
                return StateDefaults.defaultSubText(this);
            }
            @Override
            public int getIconRes() {
                return StateDefaults.defaultIconRes(this);
            }
        };
        bindStateWithTexts(pageStateOwner, texts);
    }

    // The name most screens call; the same as bindStateView.
    public void setStatePage(StatePage pageStateOwner) {
        bindStateView(pageStateOwner);
    }

    // Screens that attach both the list and the page call this for the page.
    public void attachView(StatePage pageStateOwner) {
        bindStateView(pageStateOwner);
    }

    /**
     * 绑定状态视图并设置空状态内容
     * @param pageStateOwner 状态视图主视图;
     * @param texts 空状态文本内容;
     */
    public void bindStateWithTexts(StatePage pageStateOwner, StateTexts texts) {
        // Texts are read once here. Later changes to the StateTexts object do not reach the page.
        stateHost = pageStateOwner;
        // 绑定默认监听器到重试按钮上
        stateHost.getStateView().setOnRetryClickListener(this);
        // 传入主、子文本和图标
        stateHost.setEmptySubText(texts.getSubText());
        stateHost.setEmptyMainText(texts.getMainText());
        stateHost.setEmptyIconRes(texts.getIconRes());
    }

    /**
     * 重新刷新页面
     */
    @Override
    public void onRetryClick() {
        // Reloads the list through the presenter's own refresh.
        refresh();
    }
}
