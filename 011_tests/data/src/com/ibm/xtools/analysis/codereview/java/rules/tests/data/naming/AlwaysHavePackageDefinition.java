// flagged: this file has no package declaration
public class AlwaysHavePackageDefinition {
}
