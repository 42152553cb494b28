/*
 * Marker interface implemented by ChatDaoImpl; it declares no operations.
 */
package app.unseen.chat;

public interface ChatDao {
}
