// Stand-in name: navigation's NavGraph as app.nav.VariantLambda names it (the graph a NavHost shows).
package app.config

interface g0_2
