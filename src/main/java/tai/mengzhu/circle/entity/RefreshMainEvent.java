package tai.mengzhu.circle.entity;

/**
 * Posted on EventBus when a picture has been saved.
 */
public class RefreshMainEvent {
}
