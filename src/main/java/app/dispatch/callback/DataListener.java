/*
 * Callback that takes code-label option lists and reports an int type.
 */
package app.dispatch.callback;

import com.ixratia.module.asset.commonbusiness.model.CodeLabel;

import java.util.List;

public interface DataListener {
    /** 选择列表回填 */
    void showDataList(List<CodeLabel> itemList);

    int getType();
}
