/*
 * Names the two URL parts a value can belong to: path and query.
 */
package app.urlcomponent;

public enum UrlComponent {
    PATH,
    QUERY
}
