// Stand-in for JDeveloper's API marker oracle.javatools.annotations.Concealed, which is not served: it marks an internal API.
package oracle.javatools.annotations;

public @interface Concealed {
  String value() default "";
}
