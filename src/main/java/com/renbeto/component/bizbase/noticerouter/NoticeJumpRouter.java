/*
 * Sends a tapped notice to the handler whose NoticeJumpStrategy event types include the notice's
 * event type. route scans the registered handler classes. When a class matches, it marks the
 * notice read, creates that class through its no-argument constructor and lets it navigate. The
 * shown event type lists do not overlap, so at most one handler runs per notice.
 */
package com.renbeto.component.bizbase.noticerouter;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class NoticeJumpRouter {

    private static NoticeJumpRouter instance;
    /**
     * Only classes added here are considered, so a new handler needs both the annotation and an
     * entry here. A HashSet gives no fixed scan order.
     */
    private Set<Class<? extends NoticeJumpHandler>> strategyClasses = new HashSet<>();

    private NoticeJumpRouter() {
        strategyClasses.add(TaskDetailJumpStrategy.class);
        strategyClasses.add(OrderDetailJumpStrategy.class);
        strategyClasses.add(CallLogJumpStrategy.class);
    }

    public static NoticeJumpRouter getInstance() {
        if (instance == null) {
            instance = new NoticeJumpRouter();
        }
        return instance;
    }

    public boolean route(Context context, NoticeContentBean contentBean) {
        if (contentBean == null) {
            return false;
        }

        for (Class<? extends NoticeJumpHandler> strategyClass : strategyClasses) {
            if (strategyClass.isAnnotationPresent(NoticeJumpStrategy.class)) {
                NoticeJumpStrategy annotation = strategyClass.getAnnotation(NoticeJumpStrategy.class);

                if (annotation != null && annotation.value() != null && annotation.value().length > 0) {
                    Arrays.sort(annotation.value());
                    // binarySearch needs ascending values, and the shown annotations list theirs
                    // in ascending order. For example, event 9 against {8, 9, 10} returns index 1,
                    // which is a match.
                    if (Arrays.binarySearch(annotation.value(), contentBean.getEventType()) >= 0) {
                        try {
                            // This runs before the handler is created, so the read request goes
                            // out even if instantiation fails.
                            markAsRead(contentBean);
                            NoticeJumpHandler handler = strategyClass.newInstance();
                            handler.handle(context, contentBean); // 执行路由方法
                            return true;
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
        return false;
    }

    private static void markAsRead(NoticeContentBean couponBean) {
        // A notice that is already read sends nothing. Otherwise the request uses the application
        // as its context with loading off, and on success it posts MessageReadEvent. Failures only
        // get MapiCallback's default error toast.
        if (couponBean.getIsRead()) { // 已读消息直接return
            return;
        }
        final String msgId = couponBean.getMsgId();
        MapiRequestHelper.execute(new SetUpMessageReadRequest(BaseApplication.getInstance(), msgId),
                new MapiCallback<MapiHttpResponse<?>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<?> response) {
                        RxBus.getInstance().post(new MessageReadEvent(msgId));
                    }

                    @Override
                    public boolean shouldShowLoading() {
                        return false;
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                });
    }
}
