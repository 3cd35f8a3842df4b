/**
 * Marks implementations concealed; create data objects through the client's data factory.
 */
@Concealed("Use {@link oracle.stellent.ridc.IdcClient#getDataFactory} and create the data objects from it.")
package oracle.stellent.ridc.model.impl;

import oracle.javatools.annotations.Concealed;
