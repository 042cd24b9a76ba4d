// Stand-in for the wheel-view library's adapter interface (the library is not served by Maven
// Central); it holds only the members the tree's wheel adapters implement.
package wheel.view.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
