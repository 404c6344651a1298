/*
 * Stand-in for LitePal, which no registry serves: one table per model class, named after the
 * class, with a column per field and an "id" key, over SQLiteOpenHelper. Values go as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The first row of the model's table, or null when it is empty. */
    public static <T> T findFirst(Class<T> modelClass) {
        try (Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, "id", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = modelClass.newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                if (field.getType() == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (field.getType() == int.class) {
                    field.setInt(model, cursor.getInt(index));
                } else {
                    field.setLong(model, cursor.getLong(index));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the given columns of the row with that id; returns how many rows changed. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return database(modelClass).update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    static long insert(Class<?> modelClass, ContentValues values) {
        return database(modelClass).insert(modelClass.getSimpleName(), null, values);
    }

    /** The model's own fields, static ones left out. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
