// Run by the root pom at `validate`, before the app module (build/pom.xml) resolves anything.
// Maven cannot take the app's libraries as they are published: many POMs name AARs without <type>aar</type>,
// AndroidX pins siblings with hard ranges like [1.7.0], and no AAR can stand on a class path. So this script
//  1. collects the graph of the app's <dependencies> itself: the highest version of each group:artifact wins,
//     the app's <dependencyManagement> (BOMs included) wins over that, an AndroidX POM's managed versions of its
//     own group raise those siblings, exclusions named in the app pom are dropped everywhere;
//  2. downloads each artifact (.jar, or .aar where the POM or the registry says so) and unpacks every AAR once,
//     under ~/.m2/unpacked-aars, beside the local repository (shared by every checkout; a version's folder never changes);
//  3. replaces, in memory, the app's dependency list by a flat one: plain jars with every transitive dependency
//     excluded, each AAR's classes.jar (and its libs/*.jar) as a `system` dependency;
//  4. writes the list of AARs (coordinates, unpacked folder), in graph order, for build/sources.py (library resources
//     and R classes): ~/.m2/unpacked-aars/lists/<key>.txt, passed as the property android.libraries, and a copy in
//     target/libraries.txt.
// The result is kept in target/libraries.state keyed by the app pom's dependencies, so a later run skips step 1-2.

import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.model.Dependency
import org.apache.maven.model.Exclusion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import java.util.zip.ZipFile

def app = session.projects.find { it.artifactId == 'app' }
if (app == null) { log.info('libraries: app module not in this build'); return }
def top = project.basedir
def target = new File(top, 'target'); target.mkdirs()
def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
// beside the local repository: ~/.m2/unpacked-aars
def cacheRoot = new File(repoSession.localRepository.basedir.absoluteFile.parentFile, 'unpacked-aars')
def repos = app.remoteProjectRepositories

// ---- the key of this configuration
def declared = app.dependencies.collect { d ->
    [g: d.groupId, a: d.artifactId, v: d.version, type: d.type ?: 'jar', scope: d.scope ?: 'compile',
     cls: d.classifier, ex: (d.exclusions ?: []).collect { "${it.groupId}:${it.artifactId}".toString() }]
}
def managed = [:]
(app.dependencyManagement?.dependencies ?: []).each { d -> managed["${d.groupId}:${d.artifactId}".toString()] = d.version }
def key = (declared.toString() + managed.toString() + new File(top, 'build/libraries.groovy').text).hashCode().toString()
def stateFile = new File(target, 'libraries.state')

List flat = null
if (stateFile.exists()) {
    def lines = stateFile.readLines()
    if (lines && lines[0] == key) {
        flat = lines.drop(1).collect { it.split('\t') as List }
        if (!flat.every { new File(it[4]).exists() }) flat = null
    }
}

def cmp = { String x, String y -> new ComparableVersion(x).compareTo(new ComparableVersion(y)) }
def plainVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim()
        return parts[0] ?: parts[-1]
    }
    return v
}

if (flat == null) {
    def t0 = System.currentTimeMillis()
    def excluded = [] as Set
    declared.each { excluded.addAll(it.ex) }
    def chosen = [:]          // ga -> version
    def scopeOf = [:]         // ga -> compile | provided | test
    def aarHint = [] as Set   // ga named somewhere with type aar
    def order = []            // first-seen order of ga
    def rank = [compile: 3, runtime: 3, provided: 2, test: 1]
    def dirty = new LinkedHashSet()
    def add = { ga, String v, String scope ->
        ga = ga.toString()
        if (excluded.contains(ga) || excluded.contains(ga.split(':')[0] + ':*')) return
        v = managed[ga] ?: plainVersion(v)
        if (v == null) return
        if (!chosen.containsKey(ga)) { order << ga; chosen[ga] = v; scopeOf[ga] = scope; dirty << ga; return }
        if (!managed[ga] && cmp(v, chosen[ga]) > 0) { chosen[ga] = v; dirty << ga }
        if (rank[scope] > rank[scopeOf[ga]]) { scopeOf[ga] = scope; dirty << ga }
    }
    declared.each { d ->
        def ga = "${d.g}:${d.a}".toString()
        if (d.type == 'aar') aarHint << ga
        add(ga, d.v, d.scope == 'runtime' ? 'compile' : d.scope)
    }
    def descriptors = [:]
    def failed = []
    def siblingFloor = { ga, String v -> ga = ga.toString(); if (chosen.containsKey(ga) && !managed[ga] && cmp(v, chosen[ga]) > 0) { chosen[ga] = v; dirty << ga } }
    while (!dirty.isEmpty()) {
        def ga = dirty.iterator().next(); dirty.remove(ga)
        def (g, a) = ga.split(':')
        def v = chosen[ga]
        def res = descriptors["$ga:$v".toString()]
        if (res == null) {
            try {
                res = system.readArtifactDescriptor(repoSession,
                        new ArtifactDescriptorRequest(new DefaultArtifact(g, a, 'pom', v), repos, null))
            } catch (Exception e) { failed << "$ga:$v (pom: ${e.message?.readLines()?.first()})"; continue }
            descriptors["$ga:$v".toString()] = res
        }
        res.dependencies.each { dep ->
            if (dep.optional) return
            def s = dep.scope ?: 'compile'
            if (!(s in ['compile', 'runtime'])) return
            def da = dep.artifact
            def dga = "${da.groupId}:${da.artifactId}".toString()
            if (da.extension == 'aar') aarHint << dga
            add(dga, da.version, scopeOf[ga])
        }
        res.managedDependencies.each { md ->
            def ma = md.artifact
            if (ma.groupId == g && ma.groupId.startsWith('androidx.')) siblingFloor("${ma.groupId}:${ma.artifactId}", plainVersion(ma.version))
        }
    }
    // download, unpack
    flat = []
    order.each { ga ->
        def (g, a) = ga.split(':')
        def v = chosen[ga]
        def exts = aarHint.contains(ga) ? ['aar', 'jar'] : ['jar', 'aar']
        File file = null; String ext = null
        for (e in exts) {
            try {
                file = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, e, v), repos, null)).artifact.file
                ext = e; break
            } catch (Exception ignored) { }
        }
        if (file == null) {
            // a POM-only artifact (a BOM, a parent, a Gradle "platform") has nothing to put on the class path
            failed << "$ga:$v (${exts.join(' or ')})"
            return
        }
        def scope = scopeOf[ga]
        if (ext == 'jar') { flat << ['jar', g, a, v, file.path, scope]; return }
        def dir = new File(cacheRoot, "$g/$a/$v")
        if (!new File(dir, '.done').exists()) {
            def tmp = new File(cacheRoot, "$g/$a/.tmp-$v-${System.nanoTime()}")
            tmp.mkdirs()
            new ZipFile(file).withCloseable { zip ->
                zip.entries().each { en ->
                    def out = new File(tmp, en.name)
                    if (!out.canonicalPath.startsWith(tmp.canonicalPath)) return
                    if (en.directory) { out.mkdirs(); return }
                    out.parentFile.mkdirs()
                    out.withOutputStream { os -> zip.getInputStream(en).withCloseable { os << it } }
                }
            }
            new File(tmp, '.done').text = 'ok'
            if (!tmp.renameTo(dir)) { tmp.deleteDir() }  // another build unpacked it meanwhile
        }
        def cj = new File(dir, 'classes.jar')
        if (!cj.exists()) { cj.parentFile.mkdirs(); new java.util.zip.ZipOutputStream(new FileOutputStream(cj)).close() }
        flat << ['aar', g, a, v, cj.path, scope, dir.path]
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { lj ->
            flat << ['aarlib', g, "$a--${lj.name - '.jar'}", v, lj.path, scope]
        }
    }
    if (failed) log.warn('libraries: not resolved (left off the class path):\n  ' + failed.join('\n  '))
    stateFile.text = ([key] + flat.collect { it.join('\t') }).join('\n') + '\n'
    log.info("libraries: ${flat.size()} class path entries resolved in ${System.currentTimeMillis() - t0} ms")
}

// ---- kotlin-parcelize-compiler 2.0.21 names org.jetbrains.kotlin.com.intellij.psi.PsiElement (the embeddable
// compiler's shaded name) as a diagnostic's element type, but runs in the plain compiler: it fails with
// NoClassDefFoundError on the first @Parcelize warning. Its three classes, taken from kotlin-compiler-embeddable, are
// installed in the local repository as local.android:parcelize-psi-shim, a dependency of kotlin-maven-plugin.
def shimDir = new File(repoSession.localRepository.basedir, 'local/android/parcelize-psi-shim/2.0.21')
def shimJar = new File(shimDir, 'parcelize-psi-shim-2.0.21.jar')
if (!shimJar.exists()) {
    def emb = system.resolveArtifact(repoSession, new ArtifactRequest(
            new DefaultArtifact('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', 'jar', '2.0.21'), repos, null)).artifact.file
    shimDir.mkdirs()
    def tmp = new File(shimDir, "tmp-${System.nanoTime()}.jar")
    new ZipFile(emb).withCloseable { zip ->
        new java.util.zip.ZipOutputStream(new FileOutputStream(tmp)).withCloseable { out ->
            ['psi/PsiElement', 'openapi/util/Iconable', 'openapi/util/UserDataHolder'].each { c ->
                def name = "org/jetbrains/kotlin/com/intellij/${c}.class"
                out.putNextEntry(new java.util.zip.ZipEntry(name))
                zip.getInputStream(zip.getEntry(name)).withCloseable { out << it }
                out.closeEntry()
            }
        }
    }
    new File(shimDir, 'parcelize-psi-shim-2.0.21.pom').text = '''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local.android</groupId><artifactId>parcelize-psi-shim</artifactId><version>2.0.21</version></project>
'''
    tmp.renameTo(shimJar)
}

// ---- the flat list replaces the app's dependencies
def all = new Exclusion(); all.groupId = '*'; all.artifactId = '*'
def deps = flat.collect { row ->
    def (kind, g, a, v, path, scope) = row
    def d = new Dependency()
    if (kind == 'jar') {
        d.groupId = g; d.artifactId = a; d.version = v; d.scope = scope
    } else {
        d.groupId = 'flat.' + g; d.artifactId = a; d.version = v; d.scope = 'system'; d.systemPath = path
    }
    d.exclusions = [all]
    d
}
app.model.dependencies = deps
if (app.model.dependencyManagement != null) app.model.dependencyManagement.dependencies = []
// the AARs in graph order, for build/sources.py: kept outside target/ (a `mvn clean test` deletes target/ after this
// script ran), named by the key; the app gets its path as the property android.libraries
def listText = flat.findAll { it[0] == 'aar' }.collect { "${it[1]}:${it[2]}:${it[3]}\t${it[6]}" }.join('\n') + '\n'
def listFile = new File(cacheRoot, "lists/${key}.txt")
if (!listFile.exists() || listFile.text != listText) {
    listFile.parentFile.mkdirs()
    def tmp = new File(listFile.path + ".tmp${System.nanoTime()}")
    tmp.text = listText
    tmp.renameTo(listFile)
}
new File(target, 'libraries.txt').text = listText
app.properties.setProperty('android.libraries', listFile.path)
