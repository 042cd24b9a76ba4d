package event.bus;

/**
 * Returning true from handle stops EventBus from passing the message to later subscribers.
 */
public interface EventSubscriber {

    /**
     * 处理事件
     *
     * @return false if multi Subscribers handle this msg
     */
    boolean handle(EventMessage msg);


    void release();
    
    void init();

}
