/*
 * Stand-in for the photo picker library, which no registry serves: a request for album photos or
 * one camera photo, with the code that comes back in PickResult.
 */
package lib.picker.core.request;

public class PickRequest {
    private int requestCode;
    private boolean camera;
    private int count = 1;

    /** One photo from the album. */
    public PickRequest applyDefaults() {
        camera = false;
        count = 1;
        return this;
    }

    /** One photo taken with the camera. */
    public PickRequest useCamera() {
        camera = true;
        count = 1;
        return this;
    }

    public PickRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** How many album photos are asked for. */
    public PickRequest setCount(int count) {
        this.count = count;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isCamera() {
        return camera;
    }

    public int getCount() {
        return count;
    }
}
