/**
 * Marks the I/O package concealed, pointing callers to InputStream.
 */
@Concealed("Use {@link java.io.InputStream} instead.")
package oracle.stellent.ridc.common.io;

import oracle.javatools.annotations.Concealed;
