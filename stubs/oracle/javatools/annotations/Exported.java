// Stand-in for JDeveloper's API marker oracle.javatools.annotations.Exported, which is not served: it marks a public API.
package oracle.javatools.annotations;

public @interface Exported {
}
