/*
 * Holds four static methods, one for each page state, each taking a PageStateOwner.
 */
package app.ui.state;

public final class StateOwnerUtils {

    public static void showContentOf(PageStateOwner owner) {
    }

    public static void showEmptyOf(PageStateOwner owner) {
    }

    public static void showLoadingOf(PageStateOwner owner) {
    }

    public static void showErrorOf(PageStateOwner owner) {
    }
}
