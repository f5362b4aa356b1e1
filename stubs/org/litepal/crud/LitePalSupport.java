// Stand-in for LitePal's LitePalSupport (see org/litepal/LitePal.java): a model saves itself as a
// row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Inserts the model's fields as a new row and puts the row's id in the model's id field. */
    public boolean save() {
        // Unlike LitePal, no baseObjId is kept; only the model's own id field gets the new row id.
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            long id = LitePal.database(getClass()).insert(LitePal.tableName(getClass()), null, values);
            Field idField = LitePal.idField(getClass());
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                Class<?> type = idField.getType();
                idField.set(this, type == int.class || type == Integer.class ? (Object) (int) id : (Object) id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
