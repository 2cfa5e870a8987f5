package statementsdeps

/** The dependencies that the statements feature hands to the features it opens (EfsStatementsFeatureApi). */
interface StatementsDependencies
