package app.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page by its route path.
 */
public class PageRouter {

    private static final PageRouter INSTANCE = new PageRouter();

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public Page build(String path) {
        return new Page(ARouter.getInstance().build(path));
    }

    /**
     * One page to open.
     */
    public static class Page {
        private final Postcard postcard;

        Page(Postcard postcard) {
            this.postcard = postcard;
        }

        /**
         * Opens the page from the application context, in a new task when no activity is given.
         */
        public void navigate() {
            postcard.navigation();
        }
    }
}
