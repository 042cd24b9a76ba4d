package b.i.b.a.j.b.contract;

/**
 * 当加油比例被选择时回调
 */
public interface OilProportionListener {
    /**
     * 当加油比例的按钮被选中时，回告知当前选中的比例和当前的加油量
     * @param proportion 当前的比例
     * @param oil 计算所出的加油量
     */
    void onProportionSelected(String proportion, String oil );

}
