// Stand-in for the design system's typography local (`typography.LocalNovaTypography`, served only as
// an AAR): the same theme text styles as `theme.LocalNovaTypography`.
package typography

val LocalNovaTypography = theme.LocalNovaTypography
