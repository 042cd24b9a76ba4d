/*
 * Builds and sends the two pricing calls of the repair-project screen, and formats a unit price
 * times a quantity. requestAmount reads the addition and repair project lists stored by
 * setAdditionProjects and setRepairProjects, so those setters must run first for their items to be
 * priced. When either list is null or empty, the request carries an empty list in its place.
 * Results go back to the ComponentPriceView given to the constructor, and each success callback
 * drops the response once getView() returns null. Neither call shows a loading indicator.
 */
package asset.repairorder.project.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.ComponentPriceView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ComponentAmountInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ComponentUnitPriceRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ComponentUnitPriceResponse;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.ProjectAmountInfo;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectAmountRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectAmountResponse;
import com.ixratia.module.asset.repairorder.submit.mapi.AdditionProjectInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 维修项目金额控制器
 */
public class RepairAmountPresenter extends BasePresenter<ComponentPriceView> {
    /**
     * Stored by setAdditionProjects and read only by requestAmount, which sends each item's
     * amount; null is allowed and yields an empty additional-amount list.
     */
    private ArrayList<AdditionProjectInfo> additionProjects;

    /**
     * Stored by setRepairProjects; requestAmount maps each entry to one ProjectAmountInfo, keeping
     * the list order.
     */
    private ArrayList<RepairProjectInfo> repairProjects;

    public RepairAmountPresenter(Context context, ComponentPriceView view) {
        super(context, view);
    }

    /**
     * 设置附加工时费
     *
     * @param additionProjects 附加工时费项
     */
    public void setAdditionProjects(ArrayList<AdditionProjectInfo> additionProjects) {
        this.additionProjects = additionProjects;
    }

    /**
     * 设置维修项目
     *
     * @param repairProjects 维修项目数组
     */
    public void setRepairProjects(ArrayList<RepairProjectInfo> repairProjects) {
        this.repairProjects = repairProjects;
    }


    /**
     * 构造请求并请求计算维修金额接口
     */
    public void requestAmount() {
        RepairProjectAmountRequest request = new RepairProjectAmountRequest(getView());
        // Amounts are copied as the strings the items hold, one per addition project, in list
        // order.
        List<String> adds = new ArrayList<>();
        List<ProjectAmountInfo> projectList = new ArrayList<>();
        if (null != additionProjects && additionProjects.size() > 0) {
            for (int i = 0; i < additionProjects.size(); i++) {
                adds.add(additionProjects.get(i).getAmount());
            }
        }
        if (null != repairProjects && repairProjects.size() > 0) {
            for (int i = 0; i < repairProjects.size(); i++) {
                RepairProjectInfo info = repairProjects.get(i);
                ProjectAmountInfo projectAmountInfo = new ProjectAmountInfo();
                projectAmountInfo.setHours(info.getHours());
                projectAmountInfo.setPrice(info.getPrice());
                // Component lines are attached only when the project has at least one; otherwise
                // setComponentList is not called for that project, and the component list of each
                // project must be non-null here.
                if (null != info && info.getComponentList().size() > 0) {
                    List<ComponentAmountInfo> componentAmounts = new ArrayList<>();
                    for (int j = 0; j < info.getComponentList().size(); j++) {
                        // Each component contributes its count as num and its unit price, so a
                        // project with 2 components yields 2 ComponentAmountInfo entries in the
                        // same order.
                        ComponentAmountInfo componentAmount = new ComponentAmountInfo();
                        componentAmount.setNum(info.getComponentList().get(j).getCount());
                        componentAmount.setPrice(info.getComponentList().get(j).getPrice());
                        componentAmounts.add(componentAmount);
                    }
                    projectAmountInfo.setComponentList(componentAmounts);
                }
                projectList.add(projectAmountInfo);
            }
        }
        // Both lists are set even when empty, so the request never carries null lists.
        request.setAdditionalAmount(adds);
        request.setProjectList(projectList);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<RepairProjectAmountResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<RepairProjectAmountResponse> response) {
                // Ignores the reply when the view is gone or the response has no content, so a
                // late reply after the screen closes does nothing.
                if (getView() == null || response == null || response.getContent() == null)
                    return;
                // The computed amount from the response is delivered through the view's onError
                // method.
                getView().onError(response.getContent().getAmount());
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * 获取配件单价列表
     *
     * @param componentIds 配件的id列表
     */
    public void requestComponentUnitPrice(long repairFactoryId, int payType, long vehicleSeriesId, int vehicleNature, List<Long> componentIds) {
        // All five arguments go into the request unchanged; componentIds is passed through without
        // a null or empty check.
        ComponentUnitPriceRequest request = new ComponentUnitPriceRequest(getView());
        request.setComponentIds(componentIds);
        request.setPayType(payType);
        request.setRepairFactoryId(repairFactoryId);
        request.setVehicleNature(vehicleNature);
        request.setVehicleSeriesId(vehicleSeriesId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ComponentUnitPriceResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<ComponentUnitPriceResponse> response) {
                if (getView() == null || response == null || response.getContent() == null)
                    return;
                // The view receives the project price and the per-component price list together in
                // one call.
                getView().onComponentPricesLoaded(response.getContent().getProjectPrice(), response.getContent().getComponentList());
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Returns the product of two decimal strings with exactly two fraction digits, rounded in
     * DecimalFormat's default half-even mode, or an empty string if either is null or empty. For
     * example, unit "12.5" and quantity "2" give 25.0, formatted as "25.00"; unit "0.25" and
     * quantity "2" give 0.5, formatted as ".50" because the integer digits are optional.
     * Non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    public String formatProduct(String unit, String quantity) {
        if (TextUtils.isEmpty(unit) || TextUtils.isEmpty(quantity)) {
            return "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("###.00");
        return decimalFormat.format(Double.parseDouble(unit) * Double.parseDouble(quantity));
    }
}
