/*
 * Stand-in for LitePal's model base class: save() inserts the model's fields as a new row and
 * gives its "id" field the new row's id.
 */
package org.litepal;

import android.content.ContentValues;

import java.lang.reflect.Field;

public class LitePalSupport {
    public boolean save() {
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else if (value != null) {
                    values.put(field.getName(), value.toString());
                }
            }
            long id = LitePal.insert(getClass(), values);
            if (idField != null && id != -1) {
                idField.setLong(this, id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
