/*
 * Persisted document record stored through LitePal, holding a title, a file path and an integer
 * type. The constructors and setters reject null strings through Kotlin's runtime checks, so title
 * and path cannot be null after construction.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class DocumentModel extends LitePalSupport {
    /**
     * The no-argument form delegates with empty strings and 0, so an instance can be created
     * without any values.
     */
    public DocumentModel() {
        this("", "", 0);
    }

    public DocumentModel(String title, String path, int type) {
        // Throws NullPointerException naming the parameter if either string is null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(path, "path");
        this.title = title;
        this.path = path;
        this.type = type;
    }

    // Kotlin default-arguments constructor: bits in mask select defaults
    public DocumentModel(String title, String path, int type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 has bits 1 and 4 set, so title becomes "" and type becomes 0 while path
        // is kept. The marker argument is ignored.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : path, (mask & 4) != 0 ? 0 : type);
    }

    private String title;//标题

    private String path;

    private int type;

    public final String getPath() {
        return this.path;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
