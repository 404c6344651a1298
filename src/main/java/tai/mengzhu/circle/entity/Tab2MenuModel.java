/*
 * Holds one menu image resource id per entry; getData builds a new list of the three menu_tab
 * mipmap images, in order, on each call.
 */
package tai.mengzhu.circle.entity;

import com.trvjj.uytbj.R;

import java.util.ArrayList;
import java.util.List;

public class Tab2MenuModel {
    private int img;
    private int id;

    public Tab2MenuModel() {
    }

    /**
     * Only this constructor sets img; the no-argument one leaves it at 0.
     */
    public Tab2MenuModel(int img) {
        this.img = img;
    }


    public static List<Tab2MenuModel> getData() {
        List<Tab2MenuModel> list = new ArrayList<>();
        list.add(new Tab2MenuModel(R.mipmap.menu_tab1));
        list.add(new Tab2MenuModel(R.mipmap.menu_tab2));
        list.add(new Tab2MenuModel(R.mipmap.menu_tab3));
        return list;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
