/*
 * LitePal-stored row: LitePal fills in id when the row is saved, and endTime is the one field with
 * a setter, holding the target date as text.
 */
package tai.mengzhu.circle.entity;

import org.litepal.LitePalSupport;

/**
 * The countdown's target day, as "yyyy年M月d日".
 */
public class TargetModel extends LitePalSupport {
    private long id;
    private String endTime;

    public long getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
