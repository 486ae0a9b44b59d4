// Stand-in for Google Play services' Phenotype (outside code): made once when the Phenotype API class is loaded; holds nothing.
package unnamed;

final class PhenotypeInit {
}
