/*
 * A marker type for the filters that IdcFilterManager holds in order.
 */
package oracle.stellent.ridc.filter;

public interface IIdcFilter {
}
