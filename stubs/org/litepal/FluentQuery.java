// Stand-in for LitePal's FluentQuery (see LitePal.java): reads saved models back.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /** Every saved row of the model's table, in the order given, as new models. */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        List<Field> fields = LitePal.columns(modelClass);
        Field idField = LitePal.idField(modelClass);
        try (Cursor cursor = LitePal.database(modelClass)
                .query(LitePal.tableName(modelClass), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                // This stub needs an accessible no-argument constructor. LitePal itself instead
                // picks the constructor with the fewest parameters and fills those parameters with
                // default values.
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    LitePal.read(model, field, cursor, cursor.getColumnIndexOrThrow(field.getName()));
                }
                if (idField != null) {
                    LitePal.read(model, idField, cursor, cursor.getColumnIndexOrThrow("id"));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return models;
    }
}
