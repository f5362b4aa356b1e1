package tai.mengzhu.circle.database;

/**
 * Posted on the EventBus when a book has been saved, so the bookshelf reloads.
 */
public class RefreshEvent {
}
