/*
 * Supplies one shared page size, 20 rows, to every list view.
 */
package recyclerload.list;

/**
 * 分页配置
 */
public final class PageConfig{

    private static int pageSize = 20;


    public static  int getPageSize(LoadView list){
        return pageSize;
    }
}
